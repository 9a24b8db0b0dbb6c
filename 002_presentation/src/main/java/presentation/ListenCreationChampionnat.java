/*
 * Creates a championship when its button is pressed. The typed name is sent to the remote
 * Championnat object and added to the championship combo on success. When the name already exists,
 * a dialog says so instead.
 */
package presentation;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.MalformedURLException;
import java.rmi.Naming;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

public class ListenCreationChampionnat implements ActionListener {

	private JTextField champCreationChampionnat;
	private JComboBox listeChampionnats;

	public Locale local = Locale.getDefault();
	public ResourceBundle bundle = ResourceBundle.getBundle("presentation/traduction", local);

	public ListenCreationChampionnat(JTextField champCreationChampionnat, JComboBox listeChampionnats){
		this.champCreationChampionnat = champCreationChampionnat;
		this.listeChampionnats = listeChampionnats;
	}

	public void actionPerformed(ActionEvent evt)
	{
		if(evt.getSource() instanceof JButton)
		{
			JButton src_button = (JButton)evt.getSource();
			if(src_button.getText() == bundle.getString("Creer_championnat"))
			{
				String nom_championnat = champCreationChampionnat.getText();
				// The field is cleared before the remote call, so it ends up empty whether
				// creation succeeds, is refused or fails.
				champCreationChampionnat.setText("");
				try {
					ChampionnatInterface championnatClient = (ChampionnatInterface)Naming.lookup("Championnat");
					if(championnatClient.createChampionnat(nom_championnat)){
						listeChampionnats.addItem(nom_championnat);
						// Packing the combo's window lets it grow to fit a longer item; IhmTest
						// checks that the management panel is then at least its preferred width.
						SwingUtilities.getWindowAncestor(listeChampionnats).pack();
					}
					else{
						JOptionPane.showMessageDialog(null, "Le championnat " + nom_championnat + " existe déjà. Vous ne pouvez pas créer deux championnats avec des noms identiques.", "Championnat déjà créé", JOptionPane.PLAIN_MESSAGE);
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
	}
}
