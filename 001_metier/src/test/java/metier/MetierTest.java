/*
 * Exercises the metier classes directly against the database, each test starting again from
 * CreateTables' examples. The tests cover the points and goal average left by recorded matches and
 * the refusal of duplicate championship and team names. They also check that each call closes its
 * own connection, measured through MySQL's Threads_connected counter.
 */
package metier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

import com.mysql.jdbc.ResultSet;

import database.CreateTables;
import database.Database;
import server.Client;

public class MetierTest {

	// exemples de CreateTables : championnat France (1), Marseille (3), PSG (4), match Marseille 2 - 1 PSG
	@Before
	public void remettreLesExemples() {
		CreateTables.main(new String[0]);
	}

	private void verifierEquipe(int id, int points, int goalaverage) throws Exception {
		Equipe equipe = new Equipe(id);
		assertEquals(points, equipe.getPoints());
		assertEquals(goalaverage, equipe.getGoalaverage());
	}

	@Test
	public void victoireNulEtDefaiteDonnentPointsEtGoalAverage() throws Exception {
		Match match = new Match();
		// PSG 3-0 Marseille gives PSG 3 points and +3 goal average, Marseille 0 and -3. The 1-1
		// draw then adds one point each with no goal change (4/3 and 1/-3). Finally PSG 0-2
		// Marseille gives Marseille 3 points, leaving PSG at 4/1 and Marseille at 4/-1.
		match.createMatch("PSG", "Marseille", 3, 0, "France");
		verifierEquipe(4, 3, 3);
		verifierEquipe(3, 0, -3);
		match.createMatch("Marseille", "PSG", 1, 1, "France");
		verifierEquipe(4, 4, 3);
		verifierEquipe(3, 1, -3);
		match.createMatch("PSG", "Marseille", 0, 2, "France");
		verifierEquipe(4, 4, 1);
		verifierEquipe(3, 4, -1);
		// Matches come back in id order with the example match first; an unknown championship
		// gives an empty list rather than an error.
		assertEquals(Arrays.asList("Marseille 2 - 1 PSG", "PSG 3 - 0 Marseille", "Marseille 1 - 1 PSG", "PSG 0 - 2 Marseille"),
				new ListeMatch().getListeMatchs("France"));
		assertEquals(Arrays.asList(), new ListeMatch().getListeMatchs("Espagne"));
	}

	@Test
	public void unNomDejaPrisEstRefuse() throws Exception {
		Championnat championnat = new Championnat();
		// The championship list is read in id order, so the existing France precedes the newly
		// created Espagne.
		assertFalse(championnat.createChampionnat("France"));
		assertTrue(championnat.createChampionnat("Espagne"));
		assertEquals(Arrays.asList("France", "Espagne"), new ListeChampionnat().getListeChampionnats());
		championnat.findChampionnatIdByName("Espagne");
		int idEspagne = championnat.getId();

		Equipe equipe = new Equipe();
		// Team names are unique only within a championship: PSG is refused in France (id 1) yet
		// accepted in Espagne, so France ends with Marseille, PSG and Lyon.
		assertFalse(equipe.createEquipe(1, "PSG"));
		assertTrue(equipe.createEquipe(1, "Lyon"));
		assertTrue(equipe.createEquipe(idEspagne, "PSG"));
		championnat.findChampionnat("France");
		assertEquals(3, championnat.getListeEquipes().size());
	}

	private int connexionsOuvertes() throws Exception {
		Database database = new Database();
		database.createConnection();
		ResultSet res = database.returnResultOfQuery("SHOW STATUS LIKE 'Threads_connected'");
		res.next();
		// Column 2 of the SHOW STATUS row holds the counter value; this probe's own connection is
		// counted in both measurements, so the before/after comparison is unaffected.
		int connexions = res.getInt(2);
		database.closeConnection();
		return connexions;
	}

	// nom deja pris, nom libre, mot de passe faux : chaque appel ferme sa connexion
	@Test
	public void aucuneConnexionNeResteOuverte() throws Exception {
		int avant = connexionsOuvertes();
		new Championnat().createChampionnat("France");
		new Championnat().createChampionnat("Espagne");
		new Equipe().createEquipe(1, "PSG");
		new Equipe().createEquipe(1, "Lyon");
		new Client().connection("admin", "faux");
		assertEquals(avant, connexionsOuvertes());
	}
}
