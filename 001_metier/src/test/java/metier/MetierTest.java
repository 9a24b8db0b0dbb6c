package metier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

import database.CreateTables;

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
		match.createMatch(4, 3, 3, 0, 1);
		verifierEquipe(4, 3, 3);
		verifierEquipe(3, 0, -3);
		match.createMatch(3, 4, 1, 1, 1);
		verifierEquipe(4, 4, 3);
		verifierEquipe(3, 1, -3);
		match.createMatch(4, 3, 0, 2, 1);
		verifierEquipe(4, 4, 1);
		verifierEquipe(3, 4, -1);
		assertEquals(Arrays.asList("Marseille 2 - 1 PSG", "PSG 3 - 0 Marseille", "Marseille 1 - 1 PSG", "PSG 0 - 2 Marseille"),
				new ListeMatch().getListeMatchs(1));
		assertEquals(Arrays.asList(), new ListeMatch().getListeMatchs(2));
	}

	@Test
	public void unNomDejaPrisEstRefuse() throws Exception {
		Championnat championnat = new Championnat();
		assertFalse(championnat.createChampionnat("France"));
		assertTrue(championnat.createChampionnat("Espagne"));
		assertEquals(Arrays.asList("France", "Espagne"), new ListeChampionnat().getListeChampionnats());
		championnat.findChampionnatIdByName("Espagne");
		int idEspagne = championnat.getId();

		Equipe equipe = new Equipe();
		assertFalse(equipe.createEquipe(1, "PSG"));
		assertTrue(equipe.createEquipe(1, "Lyon"));
		assertTrue(equipe.createEquipe(idEspagne, "PSG"));
		championnat.findChampionnat("France");
		assertEquals(3, championnat.getListeEquipes().size());
	}
}
