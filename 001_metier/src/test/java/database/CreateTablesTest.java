/*
 * Checks that Database reads back the example rows CreateTables writes. Database.main's output is
 * captured by swapping System.out, restored in finally, and compared after carriage returns are
 * dropped so CRLF line endings also match.
 */
package database;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class CreateTablesTest {

	@Test
	public void lesTablesEtLesExemplesSontRelusParDatabase() {
		CreateTables.main(new String[0]);
		PrintStream sortie = System.out;
		ByteArrayOutputStream lu = new ByteArrayOutputStream();
		System.setOut(new PrintStream(lu));
		try {
			Database.main(new String[0]);
		} finally {
			System.setOut(sortie);
		}
		assertEquals("France\nPSG\n2\n", lu.toString().replace("\r", ""));
	}
}
