/*
 * Rebuilds the league schema from scratch and seeds it with sample rows: main drops the four
 * tables, recreates championnat, equipe, match and client, then inserts test data. Each helper
 * opens its own default connection through Database, runs its statements with lancerUpdate and
 * closes it, so no connection is shared between steps. SQL errors are printed by Database and do
 * not stop later steps.
 */
package database;

public class CreateTables {

	public static void main(String [] args){
		CreateTables create=new CreateTables();
		// Dropping first lets createMatchTable and createClientTable use plain CREATE TABLE, which
		// fails on an existing table. IF EXISTS keeps a first run on an empty database from
		// erroring.
		create.dropTable("match");
		create.dropTable("equipe");
		create.dropTable("championnat");
		create.dropTable("client");
		create.createChampionnatTable();
		create.createEquipeTable();
		create.createMatchTable();
		create.createClientTable();
		create.insertTestTuples();
	}
	public void createChampionnatTable(){
		Database database= new Database();
		database.createConnection();
		// AUTO_INCREMENT=3 only sets the next generated id; the seed row gives its id explicitly
		// as 1.
		String query="CREATE TABLE IF NOT EXISTS championnat ("
					+ "id int(11) NOT NULL auto_increment,"
					+ "nom varchar(255) NOT NULL,"
					+ " PRIMARY KEY (id)" 
					+ " ) ENGINE=MyISAM DEFAULT CHARSET=latin1 AUTO_INCREMENT=3";
		database.lancerUpdate(query);
		database.closeConnection();
	}
	public void createEquipeTable(){
		Database database= new Database();
		database.createConnection();
	    // points and goalaverage default to 0. The seed rows and Equipe.createEquipe rely on this,
	    // since their inserts name only id, id_championnat and nom.
	    String query="CREATE TABLE IF NOT EXISTS `equipe` (" +
	    		"`id` int(11) NOT NULL auto_increment," +
	    		"`id_championnat` int(11) NOT NULL," +
	    		"`nom` varchar(255) NOT NULL," +
	    		"  `points` int(11) NOT NULL DEFAULT '0'," +
	    		"`goalaverage` int(11) NOT NULL DEFAULT '0'," +
	    		"PRIMARY KEY  (`id`)" +
                ") ENGINE=MyISAM DEFAULT CHARSET=latin1 AUTO_INCREMENT=9 ";
		database.lancerUpdate(query);
		database.closeConnection();
		
	}
	public void createMatchTable(){
		Database database= new Database();
		database.createConnection();
	    // The backticks are needed because match is a reserved word in MySQL.
	    String query="CREATE TABLE `match` (" +
	    		"`id` int(11) NOT NULL auto_increment," +
	    		"`id_domicile` int(11) NOT NULL,"+
	    		"`id_visiteur` int(11) NOT NULL," +
	    		"`score_domicile` int(2) NOT NULL," +
	    		"`score_visiteur` int(2) NOT NULL," +
	    		"id_championnat int(11) NOT NULL DEFAULT '0'," +
	    		"PRIMARY KEY  (`id`)" +
                ") ENGINE=MyISAM DEFAULT CHARSET=latin1 AUTO_INCREMENT=1 ";
		database.lancerUpdate(query);
		database.closeConnection();
		
	}
	public void createClientTable(){
		Database database= new Database();
		database.createConnection();
	    String query="CREATE TABLE `client` (" +
	    		"`id` int(11) NOT NULL auto_increment," +
	    		"`pseudo` varchar(255) NOT NULL,"+
	    		"`mdp` varchar(255) NOT NULL," +
	    		"`connecte` int(11) NOT NULL," +
	    		" PRIMARY KEY  (`id`)" +
                ") ENGINE=MyISAM DEFAULT CHARSET=latin1 AUTO_INCREMENT=1 ";
		database.lancerUpdate(query);
		database.closeConnection();
		
	}
	public void insertTestTuples(){
		Database database=new Database();
		database.createConnection();
		String query="INSERT INTO `championnat` (`id`,`nom`) VALUES ('1','France')";
		database.lancerUpdate(query);
		// The explicit ids 3 and 4 are what the match row below references: home 3 (Marseille),
		// visitor 4 (PSG), score 2-1, in championnat 1.
		query="INSERT INTO `equipe` (`id`,`id_championnat`, `nom`) VALUES (3, 1, 'Marseille');";
		database.lancerUpdate(query);
		query="INSERT INTO `equipe` (`id`,`id_championnat`, `nom`) VALUES (4, 1, 'PSG');";
		database.lancerUpdate(query);
		query="INSERT INTO `match` (`id_domicile`, `id_visiteur`, `score_domicile`, `score_visiteur`, `id_championnat`) VALUES (3, 4, 2, 1,1);";
		database.lancerUpdate(query);
		query="INSERT INTO `client` (`pseudo`, `mdp`, `connecte`) VALUES ('admin', 'admin', 0);";
		database.lancerUpdate(query);		
		database.closeConnection();
	}
public void truncTable(String table)
{
Database database= new Database();
database.createConnection();
String query= "Truncate Table " + table;
database.lancerUpdate(query);
database.closeConnection();
}
public void dropTable(String table)
{
Database database= new Database();
database.createConnection();
// The name is wrapped in backticks, which lets main pass the reserved word match.
String query= "DROP TABLE IF EXISTS `" + table + "`;";
database.lancerUpdate(query);
database.closeConnection();
}

}
