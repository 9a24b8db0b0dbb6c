package presentation;

import java.net.MalformedURLException;
import java.rmi.Naming;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;

import javax.swing.JComboBox;

/**
 * Fills a championship combo box from the server.
 */
public class JComboBoxSql {

	/**
	* remplit la liste avec les noms des championnats que le serveur connait
	* @param listeChampionnats la liste a remplir
	*/
	public void remplirComboBox(JComboBox listeChampionnats){
		try {
			ListeChampionnatInterface listeChampionnatClient = (ListeChampionnatInterface)Naming.lookup("ListeChampionnat");
			// Items are cleared only after the lookup succeeded, so a failed lookup keeps the old
			// entries.
			listeChampionnats.removeAllItems();
			for(String nom : listeChampionnatClient.getListeChampionnats()){
				listeChampionnats.addItem(nom);
			}
		}catch(MalformedURLException e){
			e.printStackTrace();
		} catch(RemoteException e){
			e.printStackTrace();
		} catch(NotBoundException e){
			e.printStackTrace();
		}
	}
}
