/*
 * Drives the Swing screens end to end against a real server. A registry on port 1099 and
 * Server.main run in daemon threads, and a second daemon closes every showing dialog while
 * counting it in dialogues. Each test starts from CreateTables' examples and a fresh home screen,
 * finds widgets by walking component trees and clicks buttons on the Swing thread by their
 * translated text. It then reads the visible labels once the layout is valid; every frame is
 * disposed after each test.
 */
package presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.rmi.Naming;
import java.rmi.NotBoundException;
import java.rmi.registry.LocateRegistry;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import database.CreateTables;
import metier.Championnat;
import metier.Equipe;
import server.Server;

public class IhmTest {

	static ResourceBundle bundle = ResourceBundle.getBundle("presentation/traduction");
	/**
	 * Title of the France ranking window, used by fenetre to find that window by exact match.
	 */
	static String classement = bundle.getString("titre_ecran_classement") + " France";
	/**
	 * Written by the dialog-closing thread and read by the tests, hence volatile; tests compare it
	 * before and after a step to count the dialogs that step opened.
	 */
	static volatile int dialogues = 0;
	Ihm ihm;

	// le registre et le serveur comme le programme les lance ; les messages sont fermes des qu'ils s'ouvrent
	@BeforeClass
	public static void lancerLeServeur() throws Exception {
		LocateRegistry.createRegistry(1099);
		demon(() -> Server.main(new String[0]));
		demon(() -> {
			while (true) {
				// Any showing JDialog, such as a JOptionPane message, is counted and disposed
				// within about 100 ms, so no modal dialog blocks the Swing thread.
				for (Window fenetre : Window.getWindows()) {
					if (fenetre instanceof JDialog && fenetre.isShowing()) {
						dialogues++;
						fenetre.dispose();
					}
				}
				try { Thread.sleep(100); } catch (InterruptedException e) { return; }
			}
		});
		// Waits up to 101 tries, 100 ms apart, for Server.main to bind ListeChampionnat before any
		// test runs; the last NotBoundException is rethrown.
		for (int i = 0; ; i++) {
			try {
				Naming.lookup("ListeChampionnat");
				return;
			} catch (NotBoundException e) {
				if (i == 100) throw e;
				Thread.sleep(100);
			}
		}
	}

	static void demon(Runnable tache) {
		Thread thread = new Thread(tache);
		thread.setDaemon(true);
		thread.start();
	}

	@Before
	public void ouvrirAccueil() {
		// Examples are reloaded before each test, so counts such as France's two teams hold
		// whatever earlier tests created.
		CreateTables.main(new String[0]);
		ihm = new Ihm();
		ihm.lancementEcranAcceuil();
	}

	@After
	public void fermer() {
		// Disposing every frame, including the team, match and ranking windows a test opened,
		// keeps fenetre from finding a window left over from an earlier test.
		for (Frame fenetre : Frame.getFrames()) {
			fenetre.dispose();
		}
	}

	/**
	 * Searches the whole tree depth-first in add order, and a matching component that is also a
	 * Container is searched too. Tests rely on this order when they take index 0 as the first
	 * field or combo added.
	 */
	static <T extends Component> List<T> composants(Container conteneur, Class<T> type) {
		List<T> trouves = new ArrayList<T>();
		for (Component c : conteneur.getComponents()) {
			if (type.isInstance(c)) trouves.add(type.cast(c));
			if (c instanceof Container) trouves.addAll(composants((Container)c, type));
		}
		return trouves;
	}

	// sur le thread de Swing, comme un clic de l'utilisateur
	static void cliquer(Container conteneur, String cle) throws Exception {
		// Clicks the first button in tree order whose text is the bundle value for cle;
		// invokeAndWait returns only once its listeners have finished on the event thread.
		for (AbstractButton bouton : composants(conteneur, AbstractButton.class)) {
			if (bouton.getText() == bundle.getString(cle)) {
				SwingUtilities.invokeAndWait(() -> bouton.doClick());
				return;
			}
		}
		throw new AssertionError("pas de bouton " + cle);
	}

	// une fois la fenetre affichee et posee par le serveur X
	static JFrame fenetre(String titre) throws Exception {
		// The fixed 500 ms pause lets the window be shown before frames are scanned; the first
		// showing frame with exactly this title is returned.
		Thread.sleep(500);
		for (Frame f : Frame.getFrames()) {
			if (f.isShowing() && f.getTitle().equals(titre)) return (JFrame)f;
		}
		throw new AssertionError("pas de fenetre " + titre);
	}

	static List<String> textes(Container conteneur) throws Exception {
		// The empty task returns only after the events queued before it have run, so a container
		// changed without revalidate then fails the isValid check; hidden labels are left out of
		// the result.
		SwingUtilities.invokeAndWait(() -> {});
		assertTrue("l'ecran n'est pas mis en page", conteneur.isValid());
		List<String> textes = new ArrayList<String>();
		for (JLabel label : composants(conteneur, JLabel.class)) {
			if (label.isVisible()) textes.add(label.getText());
		}
		return textes;
	}

	void connecter(String motDePasse) throws Exception {
		composants(ihm.zoneCreationLogin, JTextField.class).get(0).setText("admin");
		composants(ihm.zoneCreationLogin, JPasswordField.class).get(0).setText(motDePasse);
		cliquer(ihm.zoneCreationLogin, "validation");
	}

	List<String> classementFrance() throws Exception {
		ihm.listeChampionnats.setSelectedItem("France");
		cliquer(ihm.zoneGestionChampionnats, "voir_classement");
		return textes(fenetre(classement).getContentPane());
	}

	@Test
	public void seulAdminAvecSonMotDePasseAccedeAuxChampionnats() throws Exception {
		int avant = dialogues;
		// A wrong password opens exactly one dialog and shows neither championship zone; the right
		// one replaces the login zone with both.
		connecter("faux");
		assertFalse(ihm.zoneCreationChampionnats.isVisible() || ihm.zoneGestionChampionnats.isVisible());
		assertEquals(avant + 1, dialogues);
		connecter("admin");
		assertTrue(ihm.zoneCreationChampionnats.isVisible() && ihm.zoneGestionChampionnats.isVisible());
		assertFalse(ihm.zoneCreationLogin.isVisible());
		// le serveur garde ses objets : la connexion reste
		Thread.sleep(5500);
		assertTrue(((ClientInterface)Naming.lookup("ClientConnexion")).isConnecte());
	}

	@Test
	public void unChampionnatCreeApparaitUneSeuleFois() throws Exception {
		connecter("admin");
		int avant = dialogues;
		for (int i = 0; i < 2; i++) {
			composants(ihm.zoneCreationChampionnats, JTextField.class).get(0).setText("Championnat d'Angleterre");
			cliquer(ihm.zoneCreationChampionnats, "Creer_championnat");
		}
		// The second creation of the same name is refused with exactly one dialog. After refresh,
		// the combo rebuilt from the server holds France and the new name only once.
		assertEquals(avant + 1, dialogues);
		assertTrue(ihm.zoneGestionChampionnats.getWidth() >= ihm.zoneGestionChampionnats.getPreferredSize().width);
		cliquer(ihm.zoneGestionChampionnats, "refresh_championnat");
		JComboBox liste = ihm.listeChampionnats;
		assertEquals(2, liste.getItemCount());
		assertEquals("Championnat d'Angleterre", liste.getItemAt(1));
	}

	@Test
	public void leClassementDeFranceListeSesEquipes() throws Exception {
		connecter("admin");
		// Labels read as the header first, then name, points and goal average for each team; both
		// teams start at 0 because the example match is not reflected in points.
		assertEquals("[Nom Equipe, Points, Goal Average, Marseille, 0, 0, PSG, 0, 0]", classementFrance().toString());
	}

	@Test
	public void uneEquipeCreeeEstListeeAvecLesAutres() throws Exception {
		// The team window is titled with the championship name. Lyon appears immediately after
		// creation, still appears only once after a further refresh, and the server confirms three
		// teams.
		connecter("admin");
		ihm.listeChampionnats.setSelectedItem("France");
		cliquer(ihm.zoneGestionChampionnats, "ajouter_equipes");
		Container ecran = fenetre("France").getContentPane();
		cliquer(ecran, "refresh_team");
		assertEquals("[Nom Equipe : Marseille, Nom Equipe : PSG]", textes(ecran).toString());
		composants(ecran, JTextField.class).get(0).setText("Lyon");
		cliquer(ecran, "creer_equipes");
		assertEquals("[Nom Equipe : Marseille, Nom Equipe : PSG, Nom Equipe : Lyon]", textes(ecran).toString());
		cliquer(ecran, "refresh_team");
		assertEquals("[Nom Equipe : Marseille, Nom Equipe : PSG, Nom Equipe : Lyon]", textes(ecran).toString());
		ChampionnatInterface championnatClient = (ChampionnatInterface)Naming.lookup("Championnat");
		championnatClient.findChampionnat("France");
		assertEquals(3, championnatClient.getListeEquipes().size());
	}

	/**
	 * Opens the match window, picks home then visitor in the first and second combos, types the
	 * scores in the first and second fields, and saves. The returned labels start with the "-"
	 * separator, followed by one line per recorded match.
	 */
	List<String> enregistrerMatch(String championnat, String domicile, String visiteur, String butsDomicile, String butsVisiteur) throws Exception {
		ihm.listeChampionnats.setSelectedItem(championnat);
		cliquer(ihm.zoneGestionChampionnats, "ajouter_matchs");
		Container ecran = fenetre(championnat).getContentPane();
		List<JComboBox> equipes = composants(ecran, JComboBox.class);
		equipes.get(0).setSelectedItem(domicile);
		equipes.get(1).setSelectedItem(visiteur);
		List<JTextField> scores = composants(ecran, JTextField.class);
		scores.get(0).setText(butsDomicile);
		scores.get(1).setText(butsVisiteur);
		cliquer(ecran, "enregistrer_match");
		return textes(ecran);
	}

	@Test
	public void unMatchEnregistreChangeLeClassement() throws Exception {
		connecter("admin");
		assertEquals("[Nom Equipe, Points, Goal Average, Marseille, 0, 0, PSG, 0, 0]", classementFrance().toString());
		// un PSG dans un autre championnat ne touche pas celui de France
		Championnat espagne = new Championnat();
		// Espagne and its teams are created directly through metier on the same database;
		// refresh_championnat then makes Espagne selectable in the combo.
		espagne.createChampionnat("Espagne");
		espagne.findChampionnatIdByName("Espagne");
		new Equipe().createEquipe(espagne.getId(), "PSG");
		new Equipe().createEquipe(espagne.getId(), "Barcelone");
		cliquer(ihm.zoneGestionChampionnats, "refresh_championnat");
		assertEquals("[-, PSG 1 - 0 Barcelone]", enregistrerMatch("Espagne", "PSG", "Barcelone", "1", "0").toString());
		// France lists only its own matches: the example match, then the new PSG 3-0 Marseille.
		assertEquals("[-, Marseille 2 - 1 PSG, PSG 3 - 0 Marseille]", enregistrerMatch("France", "PSG", "Marseille", "3", "0").toString());
		cliquer(fenetre(classement), "refresh_team");
		// After the ranking window is refreshed, PSG has 3 points and +3, Marseille 0 and -3, and
		// is now listed second; the Spanish win does not count. An update title label also appears
		// first.
		assertEquals("[Actualisation du classement du championnat France, Nom Equipe, Points, Goal Average, PSG, 3, 3, Marseille, 0, -3]",
				textes(fenetre(classement).getContentPane()).toString());
	}
}
