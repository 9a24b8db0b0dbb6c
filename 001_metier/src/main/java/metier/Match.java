package metier;

import com.mysql.jdbc.ResultSet;

import database.Database;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.sql.SQLException;

import presentation.MatchInterface;

/**
 * Remote object that records a match result and updates both teams' points and goal average.
 */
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
	* les equipes sont cherchees par leur nom dans ce championnat
	* @param nomDomicile nom de l'equipe qui recoit
	* @param nomVisiteur nom de l'equipe visiteuse
	* @param scoreDomicile buts de l'equipe qui recoit
	* @param scoreVisiteur buts de l'equipe visiteuse
	* @param nomChampionnat nom du championnat
	* @throws RemoteException
	*/
	public void createMatch(String nomDomicile, String nomVisiteur, int scoreDomicile, int scoreVisiteur, String nomChampionnat) throws RemoteException{
		// Both teams start with the draw value of 1 point, and only a winner changes it. A 3-0
		// gives 3 and 0; a 1-1 gives 1 and 1.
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
		// Both teams are looked up by name inside the named championship. A team with the same
		// name in another championship is never picked.
		ResultSet res=database.returnResultOfQuery("SELECT D.id AS domicile, V.id AS visiteur, C.id AS championnat FROM equipe D, equipe V, championnat C"
				+ " where D.id_championnat = C.id and V.id_championnat = C.id and D.nom = ? and V.nom = ? and C.nom = ?", nomDomicile, nomVisiteur, nomChampionnat);
		try {
			res.next();
			int idDomicile = res.getInt("domicile");
			int idVisiteur = res.getInt("visiteur");
			int idChampionnat = res.getInt("championnat");
			// The insert and both updates run in sequence. A SQLException stops the remaining
			// statements.
			database.lancerUpdate("INSERT INTO `match` (`id_domicile`, `id_visiteur`, `score_domicile`, `score_visiteur`, `id_championnat`) VALUES ("
					+ idDomicile + ", " + idVisiteur + ", " + scoreDomicile + ", " + scoreVisiteur + ", " + idChampionnat + ")");
			// Goal average moves by the goal difference, with opposite signs for the two teams. A
			// 0-2 gives -2 to the home team and +2 to the visitors.
			database.lancerUpdate("UPDATE equipe SET points = points + " + pointsDomicile + ", goalaverage = goalaverage + " + (scoreDomicile - scoreVisiteur) + " WHERE id = " + idDomicile);
			database.lancerUpdate("UPDATE equipe SET points = points + " + pointsVisiteur + ", goalaverage = goalaverage + " + (scoreVisiteur - scoreDomicile) + " WHERE id = " + idVisiteur);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		// Also reached after a caught SQLException.
		database.closeConnection();
	}
}
