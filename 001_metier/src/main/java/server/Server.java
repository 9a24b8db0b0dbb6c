/*
 * Starts the server process by registering remote objects under fixed names with the RMI registry
 * and then keeping the main thread alive. Each Naming.rebind replaces any object already bound
 * under that name, so a restart overwrites earlier bindings.
 */
package server;

import java.net.MalformedURLException;
import java.rmi.Naming;
import java.rmi.RemoteException;

import metier.Championnat;
import metier.Equipe;
import metier.ListeChampionnat;
import metier.ListeMatch;
import metier.Match;

public class Server extends Thread {
    public static void main(String[] params) {
        try {
            Server server = new Server();
            System.out.println("Serveur prêt.");
            // lance le serveur
            server.launch();
            // These are bound only after launch returns normally; a RemoteException from launch
            // skips them.
            Naming.rebind("ListeChampionnat", new ListeChampionnat());
            Naming.rebind("ListeMatch", new ListeMatch());
            Naming.rebind("ChampionnatEquipe", new Championnat());
            // Sleeps in a loop so main never returns; only an exception leaves it, and that
            // exception is printed before main ends.
            while (true) {

                Thread.sleep(1000);
            }
        } catch (Exception e) {
            System.out.println("Erreur serveur : " + e);
        }
    }
    public void launch() throws RemoteException {
        try {
            Naming.rebind("Championnat",new Championnat());
            Naming.rebind("Equipe", new Equipe());
            Naming.rebind("EquipeVisiteur", new Equipe());
            Naming.rebind("EquipeDomicile", new Equipe());
            Naming.rebind("ClientConnexion",new Client());
            Naming.rebind("NouveauMatch",new Match());
        } catch (MalformedURLException e){
            e.printStackTrace();
        }
    }
}
