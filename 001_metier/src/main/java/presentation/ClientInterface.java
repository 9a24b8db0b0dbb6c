package presentation;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
* interface distante de la connexion d'un client (server.Client)
*/
public interface ClientInterface extends Remote {

	/**
	 * Stores the outcome on this remote object, and isConnecte reports it afterwards.
	 */
	public void connection(String pseudo, String mdp) throws RemoteException;
	public boolean isConnecte() throws RemoteException;
}
