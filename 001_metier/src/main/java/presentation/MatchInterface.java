package presentation;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
* interface distante de l'enregistrement d'un match (metier.Match)
*/
public interface MatchInterface extends Remote {

	public void createMatch(int idDomicile, int idVisiteur, int scoreDomicile, int scoreVisiteur, int idChampionnat) throws RemoteException;
}
