/*
 * Remote contract for one team. createEquipe returns false for a name already used in the same
 * championship, but accepts the same name in another one. The getters report the team's points and
 * goal average.
 */
package presentation;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
* interface distante d'une equipe (metier.Equipe)
*/
public interface EquipeInterface extends Remote {

	public boolean createEquipe(int idChampionnat, String nom) throws RemoteException;
	public void findEquipe(String nameEquipe) throws RemoteException;
	public void findEquipeById(int idEquipe) throws RemoteException;
	public int getGoalaverage() throws RemoteException;
	public int getId() throws RemoteException;
	public String getNom() throws RemoteException;
	public int getPoints() throws RemoteException;
}
