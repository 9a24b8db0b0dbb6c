/*
 * Serves two screens depending on which constructor built it. Built with the championship combo,
 * it opens an IhmGestionMatch for the selected championship. Built with the match screen's
 * widgets, it saves a match through the remote NouveauMatch object and then redisplays the list.
 * The fields the other constructor sets stay null, so each instance only serves the button of its
 * own screen.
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
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class ListenAjouterMatch implements ActionListener {

	private JComboBox maListeChampionnat;
	private String nomChampionnat;
	private JComboBox equipeDomicile;
	private JComboBox equipeVisiteur;
	private JTextField scoreDomicile;
	private JTextField scoreVisiteur;
	private JPanel zoneListeMatchs;

	public Locale local = Locale.getDefault();
	public ResourceBundle bundle = ResourceBundle.getBundle("presentation/traduction", local);

	public ListenAjouterMatch(JComboBox listeChampionnats){
		this.maListeChampionnat = listeChampionnats;
	}

	public ListenAjouterMatch(String nom, JComboBox equipeDomicile, JComboBox equipeVisiteur, JTextField scoreDomicile, JTextField scoreVisiteur, JPanel zoneListeMatchs){
		this.nomChampionnat = nom;
		this.equipeDomicile = equipeDomicile;
		this.equipeVisiteur = equipeVisiteur;
		this.scoreDomicile = scoreDomicile;
		this.scoreVisiteur = scoreVisiteur;
		this.zoneListeMatchs = zoneListeMatchs;
	}

	public void actionPerformed(ActionEvent evt)
	{
		if(evt.getSource() instanceof JButton)
		{
			JButton src_button = (JButton)evt.getSource();
			// Buttons are told apart by their translated text from the traduction bundle for the
			// default locale.
			if(src_button.getText() == bundle.getString("ajouter_matchs"))
			{
				String nomChampionnat = maListeChampionnat.getSelectedItem().toString();
				IhmGestionMatch ihmMatch = new IhmGestionMatch(nomChampionnat);
				ihmMatch.lancementEcranMatch();
			}

			if(src_button.getText() == bundle.getString("enregistrer_match"))
			{
				try {
					MatchInterface matchClient = (MatchInterface)Naming.lookup("NouveauMatch");
					// Arguments are evaluated before the remote call. An empty or non-numeric
					// score therefore throws NumberFormatException, which none of these catches
					// handle, so nothing is saved and the score fields keep their text.
					matchClient.createMatch(equipeDomicile.getSelectedItem().toString(), equipeVisiteur.getSelectedItem().toString(), Integer.parseInt(scoreDomicile.getText()), Integer.parseInt(scoreVisiteur.getText()), nomChampionnat);
					// The scores are cleared and the list reloaded only after createMatch has
					// returned.
					scoreDomicile.setText("");
					scoreVisiteur.setText("");
					afficherMatchs(nomChampionnat);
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

	/**
	* affiche les matchs enregistres du championnat
	* @param nomChampionnat nom du championnat
	*/
	public void afficherMatchs(String nomChampionnat) throws MalformedURLException, RemoteException, NotBoundException{
		// Rebuilds the list from scratch: every label is removed, then one label is added per
		// line, such as "PSG 3 - 0 Marseille". revalidate and repaint are needed because the
		// window is already showing; without them the new labels would not be laid out.
		ListeMatchInterface listeMatchClient = (ListeMatchInterface)Naming.lookup("ListeMatch");
		zoneListeMatchs.removeAll();
		for(String match : listeMatchClient.getListeMatchs(nomChampionnat)){
			zoneListeMatchs.add(new JLabel(match));
		}
		zoneListeMatchs.revalidate();
		zoneListeMatchs.repaint();
	}
}
