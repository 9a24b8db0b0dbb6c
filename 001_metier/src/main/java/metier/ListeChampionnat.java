/*
 * Serves, as an RMI remote object, the names of all championships in id order. Each call to
 * getListeChampionnats opens a fresh Database connection, reads the nom column row by row and
 * closes the connection before returning. On an SQLException the stack trace is printed and the
 * names read so far are still returned.
 */
package metier;

import com.mysql.jdbc.ResultSet;

import database.Database;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.sql.SQLException;
import java.util.ArrayList;

import presentation.ListeChampionnatInterface;

public class ListeChampionnat extends UnicastRemoteObject implements ListeChampionnatInterface {

	/**
	* constructeur vide
	* @throws RemoteException
	*/
	public ListeChampionnat() throws RemoteException{
		super();
	}
	/**
	* renvoie les noms de tous les championnats
	* @return la liste des noms
	* @throws RemoteException
	*/
	public ArrayList<String> getListeChampionnats() throws RemoteException{
		ArrayList<String> listeChampionnats = new ArrayList<String>();
		Database database = new Database();
		database.createConnection();
		ResultSet res=database.returnResultOfQuery("SELECT nom from Championnat order by id");
		try {
			while(res.next()){
				listeChampionnats.add(res.getString("nom"));
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		database.closeConnection();
		return listeChampionnats;
	}
}
