/*
 * Builds the match-entry window of one championship: two combo boxes of team names with score
 * fields, a save button, and a vertical zone listing the matches already recorded. Team names come
 * from the remote championship bound as ChampionnatEquipe. The initial list is drawn by the same
 * ListenAjouterMatch that later handles the save button, so display and saving share
 * zoneListeMatchs.
 */
package presentation;

import java.awt.BorderLayout;
import java.net.MalformedURLException;
import java.rmi.Naming;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class IhmGestionMatch {
	private String nomChampionnat;

	public Locale local = Locale.getDefault();

	public JComboBox equipeDomicile = new JComboBox();
	public JComboBox equipeVisiteur = new JComboBox();
	public JTextField scoreDomicile = new JTextField(3);
	public JTextField scoreVisiteur = new JTextField(3);
	public JPanel zoneMatch = new JPanel();
	public JPanel zoneListeMatchs = new JPanel();

	public ResourceBundle bundle = ResourceBundle.getBundle("presentation/traduction", local);
	public IhmGestionMatch(String nomChampionnat){
		this.nomChampionnat = nomChampionnat;
	}

	public void lancementEcranMatch(){

		JFrame fenetreGestionMatch = new JFrame(this.nomChampionnat);
		zoneListeMatchs.setLayout(new BoxLayout(zoneListeMatchs, BoxLayout.Y_AXIS));

		JButton boutonEnregistrer = new JButton(bundle.getString("enregistrer_match"));
		// The listener is built before the lookup because afficherMatchs, called below, uses it to
		// fill zoneListeMatchs.
		ListenAjouterMatch monListener = new ListenAjouterMatch(nomChampionnat, equipeDomicile, equipeVisiteur, scoreDomicile, scoreVisiteur, zoneListeMatchs);
		boutonEnregistrer.addActionListener(monListener);

		try {
			ChampionnatInterface championnatClient = (ChampionnatInterface)Naming.lookup("ChampionnatEquipe");
			// findChampionnat must run first so getListeEquipes answers for this championship;
			// each name is added to both combos, keeping them in the same order.
			championnatClient.findChampionnat(nomChampionnat);

			Iterator i = championnatClient.getListeEquipes().iterator();
			while(i.hasNext()){
				String nomEquipe = ((EquipeInterface)i.next()).getNom();
				equipeDomicile.addItem(nomEquipe);
				equipeVisiteur.addItem(nomEquipe);
			}
			monListener.afficherMatchs(nomChampionnat);
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (RemoteException e) {
			e.printStackTrace();
		} catch (NotBoundException e) {
			e.printStackTrace();
		}

		// Add order sets component-tree order: the home combo and score field come before the
		// visitor's, which IhmTest relies on when it takes the first combo and the first field.
		zoneMatch.add(equipeDomicile);
		zoneMatch.add(scoreDomicile);
		zoneMatch.add(new JLabel("-"));
		zoneMatch.add(scoreVisiteur);
		zoneMatch.add(equipeVisiteur);
		zoneMatch.add(boutonEnregistrer);

		fenetreGestionMatch.add(zoneMatch, BorderLayout.NORTH);
		fenetreGestionMatch.add(zoneListeMatchs, BorderLayout.CENTER);
		fenetreGestionMatch.setSize(600, 400);
		fenetreGestionMatch.setVisible(true);
	}
}
