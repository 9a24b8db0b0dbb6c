/*
 * Handles the login screen's two buttons. Validation sends the login and password to the remote
 * ClientConnexion object. Once that object reports connected, the championship zones are revealed
 * in place of the login zone. Annulation empties both fields.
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
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

public class ListenIdentification implements ActionListener {

	private JFrame fenetre;
	private JTextField champLogin;
	private JPasswordField champMotDePasse;
	private JPanel zoneCreationChampionnats;
	private JPanel zoneGestionChampionnats;
	private JPanel zoneCreationLogin;

	public Locale local = Locale.getDefault();
	public ResourceBundle bundle = ResourceBundle.getBundle("presentation/traduction", local);

	public ListenIdentification(JFrame fenetre, JTextField champLogin, JPasswordField champMotDePasse, JPanel zoneCreationChampionnats, JPanel zoneGestionChampionnats, JPanel zoneCreationLogin){
		this.fenetre = fenetre;
		this.champLogin = champLogin;
		this.champMotDePasse = champMotDePasse;
		this.zoneCreationChampionnats = zoneCreationChampionnats;
		this.zoneGestionChampionnats = zoneGestionChampionnats;
		this.zoneCreationLogin = zoneCreationLogin;
	}

	public void actionPerformed(ActionEvent evt)
	{
		if(evt.getSource() instanceof JButton)
		{
			JButton src_button = (JButton)evt.getSource();
			if(src_button.getText() == bundle.getString("validation"))
			{
				try {
					ClientInterface client = (ClientInterface)Naming.lookup("ClientConnexion");
					// connection and isConnecte are two separate remote calls, so the result of
					// connection is held by the server object between them; getPassword gives a
					// char array, turned into a String here.
					client.connection(champLogin.getText(), new String(champMotDePasse.getPassword()));
					// On success pack resizes the window to its new content; on failure a dialog
					// is shown and all three zones keep their visibility.
					if(client.isConnecte()){
						zoneCreationChampionnats.setVisible(true);
						zoneGestionChampionnats.setVisible(true);
						zoneCreationLogin.setVisible(false);
						fenetre.pack();
					}
					else{
						JOptionPane.showMessageDialog(null, "Login ou mot de passe incorrect.", "Identification refusée", JOptionPane.PLAIN_MESSAGE);
					}
				}catch(MalformedURLException e){
					e.printStackTrace();
				} catch(RemoteException e){
					e.printStackTrace();
				} catch(NotBoundException e){
					e.printStackTrace();
				}
			}

			if(src_button.getText() == bundle.getString("annulation"))
			{
				champLogin.setText("");
				champMotDePasse.setText("");
			}
		}
	}
}
