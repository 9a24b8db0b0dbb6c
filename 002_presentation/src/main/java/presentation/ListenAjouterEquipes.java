/*
 * Handles the button that opens the team screen and the buttons that create or list teams of a
 * championship. Its two constructors serve different screens, and each leaves the other's fields
 * null, so an instance works only on buttons of its own screen. The create and refresh branch
 * looks up the remote Championnat and Equipe objects. It may insert a team, then rebuilds the team
 * list panel from the server's current list.
 */
package presentation;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.MalformedURLException;
import java.rmi.Naming;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.SoftBevelBorder;

public class ListenAjouterEquipes implements ActionListener {

	private JComboBox maListeChampionnat;
	private String nomChampionnat;
	private JTextField monTextField;
	private JLabel monJLabel;
	private JPanel zoneEquipes;
	private JPanel zoneListe;

	public Locale local = Locale.getDefault();
	public ResourceBundle bundle = ResourceBundle.getBundle("presentation/traduction", local);

	/**
	 * This is the main-screen form, and only the ajouter_equipes branch can run with it.
	 */
	public ListenAjouterEquipes(JComboBox listeChampionnats){
		this.maListeChampionnat = listeChampionnats;
	}

	/**
	 * This is the team-screen form, used by the creer_equipes and refresh_team buttons.
	 */
	public ListenAjouterEquipes(String nom, JTextField textField, JLabel labelEquipe, JPanel zone, JPanel zoneListe){
		this.nomChampionnat = nom;
		this.monTextField = textField;
		this.monJLabel = labelEquipe;
		this.zoneEquipes = zone;
		this.zoneListe = zoneListe;
	}

	public void actionPerformed(ActionEvent evt)
	{ 
	  	if(evt.getSource() instanceof JButton)
	  	{
	    	JButton src_button = (JButton)evt.getSource();
	    	// The branch is chosen by comparing the button's label with the localized bundle text
	    	// using ==.
	    	if(src_button.getText() == bundle.getString("ajouter_equipes"))
	    	{
	    		// A championship must be selected, because getSelectedItem() is dereferenced
	    		// directly.
	    		String nomChampionnat = maListeChampionnat.getSelectedItem().toString();
				IhmGestionEquipes ihmEquipes = new IhmGestionEquipes(nomChampionnat);
				ihmEquipes.lancementEcranEquipes();
	    	}

	    	if(src_button.getText() == bundle.getString("creer_equipes") || src_button.getText() == bundle.getString("refresh_team"))
	    	{
				
				// The field is read and emptied on both buttons, but only the create path uses the
				// text.
				String nom_equipe = monTextField.getText();
				monTextField.setText("");
				try {
					ChampionnatInterface championnatClient = (ChampionnatInterface)Naming.lookup("Championnat");
					championnatClient.findChampionnat(this.nomChampionnat);

					EquipeInterface equipeClient = (EquipeInterface)Naming.lookup("Equipe");
					// The label is hidden first and shown again only after a successful create. A
					// rejected create or a refresh therefore appends it hidden below.
					this.monJLabel.setVisible(false);
					if (src_button.getText() == bundle.getString("creer_equipes"))
	    			{
						int id_championnat = championnatClient.getId();
						// A false result is reported with the duplicate-name dialog, and the label
						// stays hidden.
						boolean rep = equipeClient.createEquipe(id_championnat, nom_equipe);
						if(!rep){
							JOptionPane.showMessageDialog(null, "L'équipe " + nom_equipe + " existe déjà. Vous ne pouvez pas insérer deux équipes avec des noms identiques.", "Equipe déjà insérée", JOptionPane.PLAIN_MESSAGE);
						}
						else{
							this.monJLabel.setText("Nom Equipe : "+nom_equipe);
							this.monJLabel.setVisible(true);
						}
	    			}
	    			
					JLabel nouveauLabel = this.monJLabel;
					// The list is cleared and rebuilt from getListeEquipes on every click, so it
					// shows the server's list at that moment.
					this.zoneListe.removeAll();
					Iterator i = championnatClient.getListeEquipes().iterator();
					while(i.hasNext()){

						EquipeInterface e = (EquipeInterface)i.next();

						JLabel labelEquipeDynamique = new JLabel("Nom Equipe : "+e.getNom());
						System.out.println(e.getNom());
						System.out.println("nnnn");
						labelEquipeDynamique.setSize(450, 50);
						SoftBevelBorder cadre = new SoftBevelBorder(SoftBevelBorder.LOWERED);
						labelEquipeDynamique.setBorder(cadre);
						// The layout uses this 450 by 25 preferred size rather than the size set
						// two lines above.
						labelEquipeDynamique.setPreferredSize(new Dimension(450, 25));

						this.zoneListe.add(labelEquipeDynamique);


					}
					SoftBevelBorder cadre = new SoftBevelBorder(SoftBevelBorder.LOWERED);
					nouveauLabel.setSize(450, 50);
					nouveauLabel.setBorder(cadre);
					nouveauLabel.setPreferredSize(new Dimension(450, 25));

					// The status label always goes after every listed team.
					this.zoneListe.add(nouveauLabel);
					// revalidate and repaint are needed because the panel is already on screen
					// when its children change.
					this.zoneListe.revalidate();
					this.zoneListe.repaint();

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
