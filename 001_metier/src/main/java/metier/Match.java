package metier;

import database.Database;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

import presentation.MatchInterface;

public class Match extends UnicastRemoteObject implements MatchInterface {

	/**
	* constructeur vide
	* @throws RemoteException
	*/
	public Match() throws RemoteException{
		super();
	}
	/**
	* enregistre le resultat d'un match et met a jour les points et le goal average des deux equipes
	* victoire : 3 points, match nul : 1 point, defaite : 0 point
	* @param idDomicile id de l'equipe qui recoit
	* @param idVisiteur id de l'equipe visiteuse
	* @param scoreDomicile buts de l'equipe qui recoit
	* @param scoreVisiteur buts de l'equipe visiteuse
	* @param idChampionnat id du championnat
	* @throws RemoteException
	*/
	public void createMatch(int idDomicile, int idVisiteur, int scoreDomicile, int scoreVisiteur, int idChampionnat) throws RemoteException{
		int pointsDomicile = 1;
		int pointsVisiteur = 1;
		if (scoreDomicile > scoreVisiteur) {
			pointsDomicile = 3;
			pointsVisiteur = 0;
		} else if (scoreDomicile < scoreVisiteur) {
			pointsDomicile = 0;
			pointsVisiteur = 3;
		}
		Database database = new Database();
		database.createConnection();
		database.lancerUpdate("INSERT INTO `match` (`id_domicile`, `id_visiteur`, `score_domicile`, `score_visiteur`, `id_championnat`) VALUES ("
				+ idDomicile + ", " + idVisiteur + ", " + scoreDomicile + ", " + scoreVisiteur + ", " + idChampionnat + ")");
		database.lancerUpdate("UPDATE equipe SET points = points + " + pointsDomicile + ", goalaverage = goalaverage + " + (scoreDomicile - scoreVisiteur) + " WHERE id = " + idDomicile);
		database.lancerUpdate("UPDATE equipe SET points = points + " + pointsVisiteur + ", goalaverage = goalaverage + " + (scoreVisiteur - scoreDomicile) + " WHERE id = " + idVisiteur);
		database.closeConnection();
	}
}
