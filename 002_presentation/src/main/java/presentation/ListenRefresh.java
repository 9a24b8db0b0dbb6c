package presentation;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

public class ListenRefresh implements ActionListener {

	private JComboBox listeChampionnats;

	public ListenRefresh(JComboBox listeChampionnats){
		this.listeChampionnats = listeChampionnats;
	}

	public void actionPerformed(ActionEvent evt)
	{
		JComboBoxSql jcomboBoxSQL = new JComboBoxSql();
		jcomboBoxSQL.remplirComboBox(listeChampionnats);
	}
}
