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

   // Lancement du serveur
   public static void main(String[] args) {
      try {
         Server server = new Server();

         System.out.println("Serveur prêt.");


         server.launch();


         // These bindings are reached only if launch() returns; a RemoteException there skips them
         // and ends in the catch below.
         Naming.rebind("ListeChampionnat", new ListeChampionnat());
         Naming.rebind("ListeMatch", new ListeMatch());
         Naming.rebind("ChampionnatEquipe", new Championnat());
         // Keeps main from returning. sleep is Thread.sleep, reachable unqualified because Server
         // extends Thread.
         while (true){
            sleep(5000);
         }

      } catch (Exception e) {
         System.out.println("Erreur serveur : " + e);
      }
   }

   // On instancie les objets
   // On les enregistre dans le registre RMI, pour que les clients puissent se connecter sur ces derniers pour les utiliser
   public void launch() throws RemoteException {


    try{
        // rebind replaces any existing binding of the same name. A name without host means the
        // local registry on port 1099.
        Naming.rebind("Championnat", new Championnat());
        Naming.rebind("Equipe", new Equipe());
        Naming.rebind("EquipeVisiteur", new Equipe());
        Naming.rebind("EquipeDomicile", new Equipe());
        Naming.rebind("ClientConnexion", new Client());
        Naming.rebind("NouveauMatch", new Match());
     } catch (MalformedURLException e) {
         e.printStackTrace();
     }
   }

}
