/*
 * Refills the championship combo from the server on any action, whatever its source, then packs
 * the combo's window so the widest name fits.
 */
package presentation;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.SwingUtilities;

public class ListenRefresh implements ActionListener {

	private JComboBox listeChampionnats;

	public ListenRefresh(JComboBox listeChampionnats){
		this.listeChampionnats = listeChampionnats;
	}

	public void actionPerformed(ActionEvent evt)
	{
		JComboBoxSql jcomboBoxSQL = new JComboBoxSql();
		jcomboBoxSQL.remplirComboBox(listeChampionnats);
		SwingUtilities.getWindowAncestor(listeChampionnats).pack();
	}
}
