package presentation;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.ArrayList;

/**
* interface distante de la liste des championnats (metier.ListeChampionnat)
*/
public interface ListeChampionnatInterface extends Remote {

	/**
	 * Names in id order, so in creation order.
	 */
	public ArrayList<String> getListeChampionnats() throws RemoteException;
}
