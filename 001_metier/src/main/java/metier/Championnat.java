package metier;

import com.mysql.jdbc.ResultSet;

import database.Database;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.sql.SQLException;
import java.util.ArrayList;

import presentation.ChampionnatInterface;

/**
 * The UnicastRemoteObject constructor exports the object, which is why every constructor can throw
 * RemoteException.
 */
public class Championnat extends UnicastRemoteObject implements ChampionnatInterface{

	private int id;
	private String nom;
	private ArrayList<Equipe> listeEquipes;

	/**
	* constructeur
	* @param nom nom du championnat
	* @param listeEquipes liste des equipes du championnat
	* @throws RemoteException
	*/
	public Championnat(String nom,ArrayList<Equipe> listeEquipes) throws java.rmi.RemoteException{
		super();
		this.nom=nom;
		this.listeEquipes=listeEquipes;
	}
	/**
	* constructeur avec nom seulement
	* @param nom nom du championnat
	* @throws RemoteException
	*/
	public Championnat(String nom) throws java.rmi.RemoteException{
		super();
		this.nom=nom;
	}
	/**
	* constructeur vide
	* @throws RemoteException
	*/
	public Championnat() throws RemoteException{
		super();
	}
	/**
	* permet de trouver l'id du championnat à partir du nom
	* @param nameChampionnat nom du championnat
	* @throws RemoteException
	*/
	public void findChampionnatIdByName(String nameChampionnat) throws RemoteException{
		Database database = new Database();
		database.createConnection();
		ResultSet res=database.returnResultOfQuery("SELECT * from Championnat C where C.nom = ?", nameChampionnat);
		try {
			if(res!=null)
			{
				// If no row matches, next returns false and reading a column throws SQLException.
				// The exception is printed, and id and nom keep their previous values.
				res.next();
				this.id=res.getInt("id");
				this.nom=res.getString("nom");
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		database.closeConnection();
	}
	/**
	* permet de trouver le championnat à partir de son nom
	* @param nameChampionnat nom du championnat
	* @throws RemoteException
	*/
	public void findChampionnat(String nameChampionnat) throws RemoteException{
		// nom holds the requested name even when no championnat matches.
		this.nom=nameChampionnat;
		Database database = new Database();
		database.createConnection();
		ResultSet res=database.returnResultOfQuery("SELECT * from Championnat C where C.nom = ?", nameChampionnat);
		try {
			res.next();
			this.id=res.getInt("id");
		} catch (SQLException e) {
			e.printStackTrace();
		}
		// Teams are ranked by points, then goal average, both descending, so the list is in
		// standings order.
		ResultSet resEquipe=database.returnResultOfQuery("SELECT E.id FROM equipe E,championnat C where E.id_Championnat = C.id and C.nom = ? order by points DESC, goalaverage DESC", nameChampionnat);
		listeEquipes=new ArrayList<Equipe>();
		try {
			while(resEquipe.next()){
				// Each Equipe opens its own connection to load its row, while this one stays open.
				Equipe equipe=new Equipe(resEquipe.getInt("id"));
				listeEquipes.add(equipe);
			}
		} catch (SQLException ex) {
			ex.printStackTrace();
		}
		database.closeConnection();
	}
	/**
	* methode qui cherche le championnat par ID
	* @param idChampionnat id du championnat
	*/
	public void findChampionnat(int idChampionnat) throws RemoteException{
		Database database = new Database();
		database.createConnection();
		ResultSet res=database.returnResultOfQuery("SELECT E.id FROM equipe E,championnat C where E.id_Championnat = C.id and C.id = '"+idChampionnat+"'");
		listeEquipes=new ArrayList<Equipe>();
		try {
			while(res.next()){
				Equipe equipe=new Equipe(res.getInt("id"));
				listeEquipes.add(equipe);
			}
		// The name is read after the team list, so any SQL error in the loop leaves nom unchanged.
		ResultSet resChampionnat=database.getAttributesById(idChampionnat,"championnat");
		resChampionnat.next();
		nom=resChampionnat.getString("nom");
		} catch (SQLException ex) {
			ex.printStackTrace();
		}
		database.closeConnection();
	}
	/**
	* methode qui renvoie tous les championnats
	* @param database connexion ouverte par l'appelant, qui la ferme
	* @return ResultSet Liste des championnats
	*/
	public ResultSet findAllChampionnats(Database database){

		// Uses the caller's connection and does not close it. The result is readable only until
		// the caller closes it.
		ResultSet res=database.returnResultOfQuery("SELECT * from Championnat");
		return res; 
	}
	/**
	* methode qui cree un championnat en verifiant avant qu il n existe pas
	* @param nom nom du championnat
	* @return true si le championnat a ete cree, false s'il existait deja
	* @throws RemoteException
	*/
	public boolean createChampionnat(String nom) throws RemoteException{
		Database database=new Database();
		database.createConnection();
		ResultSet res=this.findAllChampionnats(database);
		try {
			// The comparison is exact and case-sensitive, and it is done in Java over every row.
			while (res.next()){	
				if(nom.compareTo(res.getString("nom"))==0)
				{
					// Closes before the early return so the duplicate path releases the connection
					// too.
					database.closeConnection();
					return false;
				}
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		// NULL for id lets auto_increment assign it.
		database.lancerUpdate("Insert into championnat (id,nom) Values (NULL,?)", nom);
		database.closeConnection();
		return true;
	}
	/*================= GETTERS AND SETTERS ============================*/
	public String getNom() throws RemoteException {
		return nom;
	}
	public void setNom(String nom) throws RemoteException {
		this.nom = nom;
	}
	public int getId() throws RemoteException {
		return id;
	}
	/**
	 * null until findChampionnat has run or the two-argument constructor set it.
	 */
	public ArrayList<Equipe> getListeEquipes() throws RemoteException {
		return listeEquipes;
	}
}
