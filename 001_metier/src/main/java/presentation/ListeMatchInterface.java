package presentation;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.ArrayList;

/**
* interface distante de la liste des matchs d'un championnat (metier.ListeMatch)
*/
public interface ListeMatchInterface extends Remote {

	/**
	 * One display line per match, in recording order. An unknown championship gives an empty list.
	 */
	public ArrayList<String> getListeMatchs(String nomChampionnat) throws RemoteException;
}
