/*
 * Builds and shows the start window: a login panel at the top, a championship creation panel in
 * the centre and a championship management panel at the bottom. The last two panels start hidden.
 * One combo box of championships is shared. The management panel passes it to remplirComboBox and
 * hands it to each of its button listeners, and the creation listener gets the same instance. No
 * panel has widgets until its addElements method runs, and lancementEcranAcceuil calls these in
 * order before packing and showing the frame.
 */
package presentation;

import java.awt.BorderLayout;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

public class Ihm {

	public JFrame fenetre = new JFrame("Championnats de foot : Acceuil");

  	/**
  	 * The listeners built below keep a reference to this one instance, so a selection or change
  	 * made through any of them is seen by the others.
  	 */
  	public JComboBox listeChampionnats = new JComboBox();

  	/**
  	 * These panels are built before bundle is initialised further down. That works because their
  	 * constructors are empty and the bundle is first read inside the addElements methods.
  	 */
  	public EcranLogin zoneCreationLogin = new EcranLogin();
  	public ZoneCreationChampionnat zoneCreationChampionnats = new ZoneCreationChampionnat();
  	public ZoneGestionChampionnats zoneGestionChampionnats = new ZoneGestionChampionnats();


	public Locale local = Locale.getDefault();
	/**
	 * Every key read from this bundle must exist in presentation/traduction for the default
	 * locale, or getString throws MissingResourceException.
	 */
	public ResourceBundle bundle = ResourceBundle.getBundle("presentation/traduction", local);

 	class EcranLogin extends JPanel {
 		
 		public EcranLogin(){}

		public void addElementsEcranLogin(){

			JLabel labelLogin = new JLabel(bundle.getString("Login"));
			JTextField champLogin = new JTextField(15);
			JLabel labelMotDePasse = new JLabel(bundle.getString("Pass"));
			JPasswordField champMotDePasse = new JPasswordField(15);
			JButton validerIdentification = new JButton(bundle.getString("validation"));
			JButton annulerSaisieIdentification = new JButton(bundle.getString("annulation"));

			this.add(labelLogin);
			this.add(champLogin);
			this.add(labelMotDePasse);
			this.add(champMotDePasse);
			// One listener instance serves both the validate and the cancel button. It receives
			// the frame, both input fields and all three panels.
			ListenIdentification monListener = new ListenIdentification(fenetre, champLogin, champMotDePasse, zoneCreationChampionnats, zoneGestionChampionnats, zoneCreationLogin);
			validerIdentification.addActionListener(monListener);
			annulerSaisieIdentification.addActionListener(monListener);
			this.add(validerIdentification);
			this.add(annulerSaisieIdentification);
		}
	}

	class ZoneCreationChampionnat extends JPanel {
 		
 		public ZoneCreationChampionnat(){}

		public void addElementsZoneCreationChampionnat(){
			JTextField champCreationChampionnat = new JTextField(15);
			JButton validerCreationChampionnat = new JButton(bundle.getString("Creer_championnat"));

			// The listener gets the name field together with the shared combo box.
			ListenCreationChampionnat monListener = new ListenCreationChampionnat(champCreationChampionnat, listeChampionnats);
			validerCreationChampionnat.addActionListener(monListener);

			this.add(champCreationChampionnat);
			this.add(validerCreationChampionnat);
		}
	}

	class ZoneGestionChampionnats extends JPanel {
 		
 		public ZoneGestionChampionnats(){}

		public void addElementsZoneGestionChampionnats(){

			JButton refresh = new JButton(bundle.getString("refresh_championnat"));
			
			JButton ajouterEquipes = new JButton(bundle.getString("ajouter_equipes"));
			JButton gererChampionnat = new JButton(bundle.getString("ajouter_matchs"));
			JButton voirClassementChampionnat = new JButton(bundle.getString("voir_classement"));
		    
		    // The shared combo box is passed to remplirComboBox while this panel is built, before
		    // it is added below.
		    JComboBoxSql jcomboBoxSQL = new JComboBoxSql();
      		jcomboBoxSQL.remplirComboBox(listeChampionnats);

      		ListenRefresh monRefresh = new ListenRefresh(listeChampionnats);
      		refresh.addActionListener(monRefresh);
			this.add(refresh);
			this.add(listeChampionnats);

			// ListenAjouterEquipes and ListenClassement read the combo box selection when clicked,
			// so the choice made later is the one used.
			ListenAjouterEquipes monListener = new ListenAjouterEquipes(listeChampionnats);
			ajouterEquipes.addActionListener(monListener);
			this.add(ajouterEquipes);

			ListenAjouterMatch monListenerMatch = new ListenAjouterMatch(listeChampionnats);
			gererChampionnat.addActionListener(monListenerMatch);
			this.add(gererChampionnat);

			ListenClassement monListenerClassement = new ListenClassement(listeChampionnats);
			voirClassementChampionnat.addActionListener(monListenerClassement);
			this.add(voirClassementChampionnat);
		}
	}

	public void lancementEcranAcceuil(){

		// Each panel is filled before it is added, so pack below measures real contents.
		zoneCreationLogin.addElementsEcranLogin();
		fenetre.add(zoneCreationLogin, BorderLayout.NORTH);

		this.zoneCreationChampionnats.addElementsZoneCreationChampionnat();

		// A new JPanel is visible by default, so this test holds and the panel starts hidden.
		if (zoneCreationChampionnats.isVisible())
	    {
	    	zoneCreationChampionnats.setVisible(false);
	    }

		fenetre.getContentPane().add(zoneCreationChampionnats, BorderLayout.CENTER);

		this.zoneGestionChampionnats.addElementsZoneGestionChampionnats();

		if (zoneGestionChampionnats.isVisible())
	    {
	    	zoneGestionChampionnats.setVisible(false);
	    }

		fenetre.getContentPane().add(zoneGestionChampionnats, BorderLayout.SOUTH);
		// pack runs after all three panels are added, and BorderLayout sizes the frame only from
		// the components visible now, here the login panel.
		fenetre.pack();
		fenetre.setVisible(true);
		// Closing this window ends the JVM, which also closes any ranking or team windows opened
		// from it.
		fenetre.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
	}

	public static void main(String[] args) throws UnknownHostException, MalformedURLException, RemoteException, NotBoundException {
		Ihm ihm = new Ihm();
		ihm.lancementEcranAcceuil();
	}

}
