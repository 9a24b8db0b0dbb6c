package presentation;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
* interface distante de l'enregistrement d'un match (metier.Match)
*/
public interface MatchInterface extends Remote {

	/**
	 * Teams are given by name, and both must belong to the named championship.
	 */
	public void createMatch(String nomDomicile, String nomVisiteur, int scoreDomicile, int scoreVisiteur, String nomChampionnat) throws RemoteException;
}
