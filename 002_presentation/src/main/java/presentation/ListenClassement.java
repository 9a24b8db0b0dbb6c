/*
 * Handles the ranking buttons. On the main screen it opens an IhmClassement for the selected
 * championship. On the ranking window it refreshes the table in place. It has one constructor per
 * screen, and each leaves the other's fields null. A refresh fetches the teams again over RMI,
 * empties the grid and header panels handed over by IhmClassement, and refills them with a new
 * refresh button and one row per team.
 */
package presentation;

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
import javax.swing.JPanel;

public class ListenClassement implements ActionListener {

	private JComboBox listeChampionnats;
	private String nomChampionnat;
	private JPanel zoneClassement;
	private JPanel labelClassement;
	private JPanel labelEntete;

	public Locale local = Locale.getDefault();
	public ResourceBundle bundle = ResourceBundle.getBundle("presentation/traduction", local);

	public ListenClassement(JComboBox listeChampionnats){
		this.listeChampionnats = listeChampionnats;
	}

	public ListenClassement(String nomChampionnat, JPanel zoneClassement, JPanel labelClassement, JPanel labelEntete){
		this.nomChampionnat = nomChampionnat;
		this.zoneClassement = zoneClassement;
		this.labelClassement = labelClassement;
		this.labelEntete = labelEntete;
	}

	public void actionPerformed(ActionEvent evt)
	{ 
	  	if(evt.getSource() instanceof JButton)
	  	{
	    	JButton src_button = (JButton)evt.getSource();
	    	// Each click creates a new IhmClassement, so several ranking windows for the same
	    	// championship can be open at once.
	    	if(src_button.getText() == bundle.getString("voir_classement"))
	    	{
	    		String nomChampionnat = listeChampionnats.getSelectedItem().toString();
				IhmClassement ihmClassement = new IhmClassement(nomChampionnat);
				ihmClassement.lancementEcranClassement();
	    	}

	    	if(src_button.getText() == bundle.getString("refresh_team"))
	    	{
				try {

					ChampionnatInterface championnatClient = (ChampionnatInterface)Naming.lookup("Championnat");

					championnatClient.findChampionnat(this.nomChampionnat);

					// Emptying the grid also removes the header, so the three header labels are
					// added again first. The GridLayout set when the window opened is kept.
					this.labelClassement.removeAll();

					JLabel labelEnteteEquipe = new JLabel("Nom Equipe");
					JLabel labelEntetePoints = new JLabel("Points");
					JLabel labelEnteteGoalaverage = new JLabel("Goal Average");
					labelClassement.add(labelEnteteEquipe);
					labelClassement.add(labelEntetePoints);
					labelClassement.add(labelEnteteGoalaverage);

					JLabel label = new JLabel("Actualisation du classement du championnat "+this.nomChampionnat);
					// The clicked button goes away with the header panel. It is replaced by a new
					// button whose listener is bound to the same name and panels, followed by a
					// status label.
					this.labelEntete.removeAll();
					JButton boutonRefresh = new JButton(bundle.getString("refresh_team"));
				   
					ListenClassement monListener = new ListenClassement(this.nomChampionnat, this.zoneClassement, this.labelClassement, this.labelEntete);
					boutonRefresh.addActionListener(monListener);

					labelEntete.add(boutonRefresh);
					labelEntete.add(label);
					

					Iterator i = championnatClient.getListeEquipes().iterator();
					while(i.hasNext()){

						EquipeInterface e = (EquipeInterface)i.next();

						JLabel labelEquipeDynamique = new JLabel(e.getNom());
						JLabel labelPointsDynamique = new JLabel(e.getPoints() + "");
						JLabel labelGoalDynamique = new JLabel(e.getGoalaverage() + "");
						
						this.labelClassement.add(labelEquipeDynamique);
						this.labelClassement.add(labelPointsDynamique);
						this.labelClassement.add(labelGoalDynamique);



					}

				}catch(MalformedURLException e){
					e.printStackTrace();
				} catch(RemoteException e){
					e.printStackTrace();
				} catch(NotBoundException e){
					e.printStackTrace();
				}
				// This runs even after a failure. Adding labelClassement again moves it to the end
				// of zoneClassement, because Swing detaches a component from its parent before
				// adding it, and revalidate and repaint then show the rebuilt panels.
				this.zoneClassement.add(labelClassement);
				this.zoneClassement.revalidate();
				this.zoneClassement.repaint();
			}
		}
	}
}
