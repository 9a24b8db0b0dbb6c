/*
 * Opens a separate window that shows a championship's ranking as a three-column grid of team name,
 * points and goal average. The constructor only stores the name. lancementEcranClassement builds
 * the inner ZoneClassement, which fetches the teams over RMI and fills the three panel fields,
 * then shows them in a 700 by 800 frame. The same panels are handed to a ListenClassement so its
 * refresh button can rebuild them in place.
 */
package presentation;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.net.MalformedURLException;
import java.rmi.Naming;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class IhmClassement {
	private String nomChampionnat;

	public Locale local = Locale.getDefault();


	/**
	 * These panels are shared with the refresh listener. zoneClassement holds both the header
	 * panel and the grid panel.
	 */
	public JPanel zoneClassement = new JPanel();
	public JPanel labelEntetePanel = new JPanel();
	public JPanel labelClassement = new JPanel();

	public ResourceBundle bundle = ResourceBundle.getBundle("presentation/traduction", local);
	public IhmClassement(String nomChampionnat){
		this.nomChampionnat = nomChampionnat;

	}

	public void lancementEcranClassement(){

		
	    JFrame fenetreClassement = new JFrame(bundle.getString("titre_ecran_classement") + " " + this.nomChampionnat);

		ZoneClassement zone = new ZoneClassement();
		zone.addElementsZoneClassement();

	    zoneClassement.setVisible(true);
	    fenetreClassement.setSize(700, 800);
		fenetreClassement.add(zoneClassement, BorderLayout.CENTER);
		fenetreClassement.setVisible(true);
	}


	public class ZoneClassement {
 		
		public void addElementsZoneClassement(){
			try {

				// Naming.lookup with a bare name asks the RMI registry on the local host at the
				// default port. findChampionnat is called with the stored name before the team
				// list is read.
				ChampionnatInterface championnatClient = (ChampionnatInterface)Naming.lookup("Championnat");

				championnatClient.findChampionnat(nomChampionnat);

				// One extra row holds the header. For example, 4 teams give 5 rows by 3 columns,
				// 15 cells with 20-pixel gaps.
				GridLayout entete = new GridLayout(championnatClient.getListeEquipes().size()+1, 3, 20, 20);
				labelClassement.setLayout(entete);
				labelClassement.setSize(450, 50);

				JButton boutonRefresh = new JButton(bundle.getString("refresh_team"));
				   

				JLabel labelEnteteEquipe = new JLabel("Nom Equipe");
				JLabel labelEntetePoints = new JLabel("Points");
				JLabel labelEnteteGoalaverage = new JLabel("Goal Average");

				// The listener gets these same panels, so a refresh empties and refills them
				// instead of opening a new window.
				ListenClassement monListener = new ListenClassement(nomChampionnat, zoneClassement, labelClassement, labelEntetePanel);
				boutonRefresh.addActionListener(monListener);
				labelEntetePanel.add(boutonRefresh);

				labelClassement.add(labelEnteteEquipe);
				labelClassement.add(labelEntetePoints);
				labelClassement.add(labelEnteteGoalaverage);
				
				Iterator i = championnatClient.getListeEquipes().iterator();
				while(i.hasNext()){

					EquipeInterface e = (EquipeInterface)i.next();

					JLabel labelEquipeDynamique = new JLabel(e.getNom());
					JLabel labelPointsDynamique = new JLabel(e.getPoints() + "");
					JLabel labelGoalDynamique = new JLabel(e.getGoalaverage() + "");
					

					labelClassement.add(labelEquipeDynamique);
					labelClassement.add(labelPointsDynamique);
					labelClassement.add(labelGoalDynamique);



				}

				// zoneClassement keeps JPanel's default FlowLayout, so the header panel and the
				// grid appear in the order they are added.
				zoneClassement.add(labelEntetePanel, BorderLayout.SOUTH);
				zoneClassement.add(labelClassement);


			} catch (MalformedURLException e) {
				e.printStackTrace();
			} catch (RemoteException e) {
				e.printStackTrace();
			} catch (NotBoundException e) {
				e.printStackTrace();
			}
		}
	}
}
