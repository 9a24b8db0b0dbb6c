/*
 * Remote team object backed by the equipe table. The int constructor and the find methods each
 * open their own Database connection, copy a matching row's columns into fields and close it; the
 * remote getters then return those cached fields. createEquipe inserts a row after checking the
 * name is unused within the same championnat.
 */
package metier;

import com.mysql.jdbc.ResultSet;

import database.Database;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.sql.SQLException;

import presentation.EquipeInterface;

public class Equipe extends UnicastRemoteObject implements EquipeInterface {

	private String nom;
	private int idChampionnat;
	private int id;
	private int points;
	private int goalaverage;

	public int getPoints() throws java.rmi.RemoteException{
		return points;
	}
	public int getGoalaverage() throws java.rmi.RemoteException {
		return goalaverage;
	}
	
	public Equipe() throws java.rmi.RemoteException{
		super();
	}
	public Equipe(int idChampionnat,String nom) throws java.rmi.RemoteException{
		super();
		this.idChampionnat=idChampionnat;
		this.nom=nom;
	}
	/**
	 * Loads nom, points and goalaverage from the row with this id; id and idChampionnat are not
	 * set here.
	 */
	public Equipe(int id_equipe) throws java.rmi.RemoteException{
		super();
		Database database = new Database();
		database.createConnection();
		try {
			ResultSet res=database.getAttributesById(id_equipe,"equipe");
			res.next();
			nom=res.getString("nom");
			points=res.getInt("points");
			goalaverage=res.getInt("goalaverage");
		} catch (SQLException ex) {
			ex.printStackTrace();
		}
		database.closeConnection();
	}
	public boolean createEquipe(int idChampionnat,String nom) throws java.rmi.RemoteException{
		Database database=new Database();
		database.createConnection();
		ResultSet res=this.findAllEquipes(idChampionnat, database);
		try {
			// The comparison is exact and case-sensitive, so a name that differs only in case
			// counts as new.
			while (res.next()){	
				if(nom.compareTo(res.getString("nom"))==0)
				{
					database.closeConnection();
					return false;
				}
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		// The championnat id is concatenated as a number and the name is bound as the single ?
		// parameter. A NULL id lets auto_increment choose the key.
		database.lancerUpdate("Insert into equipe (id,id_championnat,nom) Values (NULL," + idChampionnat + ",?)", nom);
		database.closeConnection();
		return true;
	}
	public void findEquipe(String nameEquipe) throws java.rmi.RemoteException {
		this.nom=nameEquipe;
		Database database = new Database();
		database.createConnection();
		ResultSet res=database.returnResultOfQuery("SELECT * from Equipe E where E.nom = ?", nameEquipe);
		try {
			// Only the first matching row is read. If none matches, getInt throws and the
			// exception is printed: id keeps its previous value while nom already holds the
			// searched name.
			res.next();
			this.id=res.getInt("id");
			this.idChampionnat=res.getInt("id_championnat");
		} catch (SQLException e) {
			e.printStackTrace();
		}
		database.closeConnection();
	}
	public void findEquipeById(int idEquipe) throws java.rmi.RemoteException {
		this.id=idEquipe;
		Database database = new Database();
		database.createConnection();
		ResultSet res=database.returnResultOfQuery("SELECT * from Equipe E where E.id = '"+idEquipe+"'");
		try {
			res.next();
			this.nom=res.getString("nom");
			this.idChampionnat=res.getInt("id_championnat");
		} catch (SQLException e) {
			e.printStackTrace();
		}
		database.closeConnection();
	}

	/**
	 * Uses the caller's open connection, so the caller must finish reading the result before
	 * closing it, as createEquipe does.
	 */
	public ResultSet findAllEquipes(int id_championnat, Database database) 
	{
		ResultSet res=database.returnResultOfQuery("SELECT * from Equipe where id_championnat = "+id_championnat);
		return res; 
	}

	public String getNom() throws java.rmi.RemoteException {
		return nom;
	}
	public int getId() throws java.rmi.RemoteException {
		return id;
	}
}
