/*
 * Remote contract the client uses for one championship. createChampionnat returns false when the
 * name is already taken. The tests call a find method first, after which getId and getListeEquipes
 * answer for the championship found.
 */
package presentation;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.ArrayList;

/**
* interface distante d'un championnat (metier.Championnat)
*/
public interface ChampionnatInterface extends Remote {

	public boolean createChampionnat(String nom) throws RemoteException;
	public void findChampionnat(String nameChampionnat) throws RemoteException;
	public void findChampionnatIdByName(String nameChampionnat) throws RemoteException;
	public int getId() throws RemoteException;
	public ArrayList<? extends EquipeInterface> getListeEquipes() throws RemoteException;
	public String getNom() throws RemoteException;
}
