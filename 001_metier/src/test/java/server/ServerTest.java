/*
 * Starts the server the way the program does: a registry on port 1099, with Server.main in a
 * daemon thread so the JVM can still exit. The tests then check over RMI that a looked-up
 * championship lists its teams from the database, and that Client checks passwords.
 */
package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.rmi.Naming;
import java.rmi.NotBoundException;
import java.rmi.registry.LocateRegistry;
import java.util.ArrayList;

import org.junit.BeforeClass;
import org.junit.Test;

import database.CreateTables;
import presentation.ChampionnatInterface;
import presentation.EquipeInterface;

public class ServerTest {

	@BeforeClass
	public static void lancerLeServeur() throws Exception {
		CreateTables.main(new String[0]);
		LocateRegistry.createRegistry(1099);
		Thread serveur = new Thread(() -> Server.main(new String[0]));
		serveur.setDaemon(true);
		serveur.start();
	}

	@Test
	public void leServeurRepondDepuisLaBase() throws Exception {
		ChampionnatInterface championnat = null;
		// Retries the lookup up to 101 times, 100 ms apart, until Server.main has bound
		// Championnat; the last NotBoundException is rethrown.
		for (int i = 0; championnat == null; i++) {
			try {
				championnat = (ChampionnatInterface)Naming.lookup("Championnat");
			} catch (NotBoundException e) {
				if (i == 100) throw e;
				Thread.sleep(100);
			}
		}
		championnat.findChampionnat("France");
		ArrayList<String> noms = new ArrayList<String>();
		for (EquipeInterface equipe : championnat.getListeEquipes()) {
			noms.add(equipe.getNom());
		}
		// Sorting makes the check independent of the order in which the teams come back.
		noms.sort(null);
		assertEquals("[Marseille, PSG]", noms.toString());
		// le serveur garde ses objets : l'etat du championnat cherche reste
		Thread.sleep(1500);
		assertEquals(2, ((ChampionnatInterface)Naming.lookup("Championnat")).getListeEquipes().size());
	}

	@Test
	public void laConnexionVerifieLeMotDePasse() throws Exception {
		Client client = new Client();
		client.connection("admin", "admin");
		assertTrue(client.isConnecte());
		client.connection("admin", "faux");
		assertFalse(client.isConnecte());
		// A password built from quotes and an always-true OR condition is rejected as well.
		client.connection("admin", "' or '1'='1");
		assertFalse(client.isConnecte());
	}
}
