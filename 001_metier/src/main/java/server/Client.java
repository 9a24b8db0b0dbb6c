/*
 * Checks a login pair against the Client table and records whether the latest remote connection
 * attempt succeeded. connection delegates to verifierIdentite, which opens its own Database
 * connection for each call and runs a query built from escaped values. On a match it replaces
 * pseudo and mdp with the stored values, and isConnecte then reports the outcome.
 */
package server;

import com.mysql.jdbc.ResultSet;

import database.Database;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.sql.SQLException;

import presentation.ClientInterface;

public class Client extends UnicastRemoteObject implements ClientInterface{

    private String pseudo;
    private String mdp;

    private boolean connecte;

    public boolean isConnecte() {
        return connecte;
    }

    public String getPseudo() {
        return pseudo;
    }
    public String getMdp() {
        return mdp;
    }

    public Client() throws RemoteException {

    }
    public Client(String pseudo, String mdp) throws RemoteException {
        this.pseudo = pseudo;
        this.mdp = mdp;
    }

    // Échappe les caractères spéciaux d'une valeur insérée dans une chaîne SQL
    private static String echapper(String valeur) {
        if (valeur == null) {
            return null;
        }
        // Backslashes are doubled before quotes, so the quote step adds nothing the backslash step
        // would touch again; for example a\'b becomes a\\''b.
        return valeur.replace("\\", "\\\\").replace("'", "''");
    }

    public boolean verifierIdentite(String pseudo, String mdp){
        Database database = new Database();
        database.createConnection();

        ResultSet res = database.returnResultOfQuery("SELECT * from Client where pseudo = '" + echapper(pseudo) + "' and mdp = '" + echapper(mdp) +"'");
        // The logged copy masks the password with ***, so the real value isn't written to the
        // console.
        System.out.println("SELECT * from Client where pseudo = '" + echapper(pseudo) + "' and mdp = '***'");
        try {
            res.next();
            // getRow gives 0 when next found no row, so an empty result takes the false branch,
            // while a match gives 1.
            int nombreLignes = res.getRow();

            if (nombreLignes <= 0) {
                database.closeConnection();
                return false;
            }
            // On success the fields take the stored values rather than the arguments.
            this.pseudo = res.getString("pseudo");
            this.mdp = res.getString("mdp");
            database.closeConnection();
            return true;
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }
    }
    @Override
    public void connection(String pseudo, String mdp) throws RemoteException {
        if(verifierIdentite(pseudo,mdp)){
            // connecte reflects only the most recent attempt, so a failed attempt clears an
            // earlier success.
            connecte = true;
        } else {
            connecte = false;
        }
    }

}
