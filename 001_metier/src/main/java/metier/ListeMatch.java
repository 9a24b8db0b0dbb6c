package metier;

import com.mysql.jdbc.ResultSet;

import database.Database;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.sql.SQLException;
import java.util.ArrayList;

import presentation.ListeMatchInterface;

/**
 * Remote object that returns the recorded matches of one championship as display lines.
 */
public class ListeMatch extends UnicastRemoteObject implements ListeMatchInterface {

	/**
	* constructeur vide
	* @throws RemoteException
	*/
	public ListeMatch() throws RemoteException{
		super();
	}
	/**
	* renvoie les matchs enregistres d'un championnat
	* @param nomChampionnat nom du championnat
	* @return une ligne par match : equipe domicile, scores, equipe visiteuse
	* @throws RemoteException
	*/
	public ArrayList<String> getListeMatchs(String nomChampionnat) throws RemoteException{
		ArrayList<String> listeMatchs = new ArrayList<String>();
		Database database = new Database();
		database.createConnection();
		// The championship name goes in as a query parameter. Ordering by M.id gives recording
		// order. An unknown name gives an empty list.
		ResultSet res=database.returnResultOfQuery("SELECT D.nom AS domicile, M.score_domicile, M.score_visiteur, V.nom AS visiteur"
				+ " FROM `match` M, equipe D, equipe V, championnat C where M.id_domicile = D.id and M.id_visiteur = V.id and M.id_championnat = C.id and C.nom = ? order by M.id", nomChampionnat);
		try {
			while(res.next()){
				// Each line looks like "Marseille 2 - 1 PSG", home team first. MetierTest and
				// IhmTest compare these exact strings.
				listeMatchs.add(res.getString("domicile") + " " + res.getInt("score_domicile") + " - " + res.getInt("score_visiteur") + " " + res.getString("visiteur"));
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		database.closeConnection();
		return listeMatchs;
	}
}
