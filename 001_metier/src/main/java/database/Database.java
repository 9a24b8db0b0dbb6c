package database;

import com.mysql.jdbc.ResultSet;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;

/**
*
* Ces methodes permettent d'effectuer des requetes dans la base de donnees
*/
public class Database {


	/**
	 * Each instance holds at most one connection. Calling createConnection again replaces the
	 * reference held here.
	 */
	private Connection connexion;

	/**
	* methode qui genere la connection  SQL avec la DB fournie en parametres	
	* @param driver
	* @param url
	* @param user
	* @param password
	* @return la connection ou null
	*/
	public Connection createConnection(String driver,String url,String user,String password){
		// On failure the error is only printed and null is returned. The field then keeps its
		// previous value.
		try {
			Class.forName(driver);
			connexion=DriverManager.getConnection(url, user, password);
			return connexion;
		} catch (ClassNotFoundException ex) {
			System.err.println("erreur driver");
		} catch (SQLException ex) {
			ex.printStackTrace();
		}
		return null;
	}
	/**
	* methode qui genere la connection  SQL avec la DB par defaut	
	* @return la connection ou null
	*/
	public Connection createConnection(){
		try {
			String url = "jdbc:mysql://localhost/championnat_football";
			String user = "dbuser";
			String password = "<db-password>";
			String driver= "com.mysql.jdbc.Driver";
			// Loading the driver class registers it with DriverManager before getConnection looks
			// up the URL.
			Class.forName(driver);
			connexion=DriverManager.getConnection(url, user, password);
			return connexion;
		} catch (ClassNotFoundException ex) {
			System.err.println("erreur driver");
		} catch (SQLException ex) {
			ex.printStackTrace();
		}
		return null;
	}
	
	/**
	* cette methode permet la fermeture de la connection SQL
	*/
	public void closeConnection(){
		try {
			// Throws NullPointerException if no connection was ever opened.
			connexion.close();
		} catch (SQLException ex) {
			ex.printStackTrace();
		}
	}
	/**
	* cette methode permet d'effectuer requete SQL dans la base de donnees
	* @param query la requete SQL a effectuer
	* @return le resultat de la requete
	*/
	public ResultSet returnResultOfQuery(String query){  
		try {
			Statement instruction=connexion.createStatement();
			// The cast holds only while the MySQL driver supplies the statements. The ResultSet
			// stays readable only until the connection is closed.
			ResultSet res=(ResultSet)instruction.executeQuery(query);
			return res;
		} 
		catch (SQLException ex) {
			ex.printStackTrace();		
			// Callers get null on any SQL error and must check it before calling next.
			return null;
		}
	}
	/**
	* requete parametree : les valeurs remplacent les ? dans l'ordre
	* @param query la requete SQL a effectuer
	* @param params les valeurs des parametres
	* @return le resultat de la requete
	*/
	public ResultSet returnResultOfQuery(String query, String... params){
		try {
			PreparedStatement instruction=connexion.prepareStatement(query);
			// JDBC parameter indexes start at 1, so params[0] fills the first ?. Every value is
			// bound as a string.
			for (int i = 0; i < params.length; i++) {
				instruction.setString(i + 1, params[i]);
			}
			return (ResultSet)instruction.executeQuery();
		} 
		catch (SQLException ex) {
			ex.printStackTrace();		
			return null;
		}
	}
	
	/**
	 * Errors are printed and not rethrown, so callers cannot tell whether the update ran.
	 */
	public void lancerUpdate(String query){
		try {
			Statement instruction=connexion.createStatement();
			instruction.executeUpdate(query);
		} 
		catch (SQLException ex) {
			ex.printStackTrace();		
		}	
	}
	/**
	* mise a jour parametree : les valeurs remplacent les ? dans l'ordre
	* @param query la requete SQL a effectuer
	* @param params les valeurs des parametres
	*/
	public void lancerUpdate(String query, String... params){
		try {
			PreparedStatement instruction=connexion.prepareStatement(query);
			for (int i = 0; i < params.length; i++) {
				instruction.setString(i + 1, params[i]);
			}
			instruction.executeUpdate();
		} 
		catch (SQLException ex) {
			ex.printStackTrace();		
		}	
	}
	/**
	* cette methode permet d'aller chercher un attribut a partir de son identifiant
	* @param id l'identifiant de l'objet
	* @param table la table dans laquelle on cherche l'attribut
	* @return le resultat de la requete
	*/
	public ResultSet getAttributesById(int id,String table){
		try {
			Statement instruction=connexion.createStatement();
			// The cursor starts before the first row, so callers call next before reading a
			// column.
			ResultSet res=(ResultSet)instruction.executeQuery("select * from "+table +" where id = "+id);
			return res;
		} 
		catch (SQLException ex) {
			ex.printStackTrace();		
			return null;
		}
	}
	/**
	* cette methode de test permet de verifier si le programme tourne bien en local
	*/
	public static void main(String[] args) {
		Database database=new Database();
		database.createConnection();
		try {
			ResultSet res=database.getAttributesById(1,"championnat");
			// Reads the test rows inserted by CreateTables: championnat 1, equipe 4 and the single
			// match.
			res.next();
			System.out.println(res.getString("nom"));
			res=database.getAttributesById(4,"equipe");
			res.next();
			System.out.println(res.getString("nom"));
			res=database.returnResultOfQuery("SELECT * FROM `match`");
			res.next();
			System.out.println(res.getInt("score_domicile"));
		} catch (SQLException ex) {
			ex.printStackTrace();
		}
	}
}
