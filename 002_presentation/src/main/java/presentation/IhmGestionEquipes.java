/*
 * Builds the team-management window of one championship, titled with its name. A text field, a
 * create button and a refresh button sit above a vertical list zone. Both buttons share one
 * ListenAjouterEquipes, which receives the name field, a hidden label and both panels.
 */
package presentation;

import java.awt.BorderLayout;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class IhmGestionEquipes {
	private String nomChampionnat;

	public Locale local = Locale.getDefault();

	public JPanel zoneEquipes = new JPanel();
	public JPanel zoneListe = new JPanel();

	public ResourceBundle bundle = ResourceBundle.getBundle("presentation/traduction", local);
	public IhmGestionEquipes(String nomChampionnat){
		this.nomChampionnat = nomChampionnat;
	}

	public void lancementEcranEquipes(){

		JFrame fenetreGestionEquipes = new JFrame(this.nomChampionnat);

		JTextField champNomEquipe = new JTextField(15);
		JButton boutonCreer = new JButton(bundle.getString("creer_equipes"));
		JButton boutonRefresh = new JButton(bundle.getString("refresh_team"));
		JLabel labelEquipe = new JLabel();
		labelEquipe.setVisible(false);

		ListenAjouterEquipes monListener = new ListenAjouterEquipes(nomChampionnat, champNomEquipe, labelEquipe, zoneEquipes, zoneListe);
		boutonCreer.addActionListener(monListener);
		boutonRefresh.addActionListener(monListener);

		// The vertical layout must be set before labels are added. labelEquipe starts hidden, so
		// reading back visible labels yields only team lines.
		zoneListe.setLayout(new BoxLayout(zoneListe, BoxLayout.Y_AXIS));
		zoneEquipes.add(champNomEquipe);
		zoneEquipes.add(boutonCreer);
		zoneEquipes.add(boutonRefresh);
		zoneListe.add(labelEquipe);

		fenetreGestionEquipes.add(zoneEquipes, BorderLayout.NORTH);
		fenetreGestionEquipes.add(zoneListe, BorderLayout.CENTER);
		fenetreGestionEquipes.setSize(500, 600);
		fenetreGestionEquipes.setVisible(true);
	}
}
