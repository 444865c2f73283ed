/*
 * Table cell editor that shows a Button in a cell and, when editing starts, loads the clicked row
 * into that button's object; the editor's value is always "Valider".
 */
package valdevex.buttons;

import back.objects.BddObject;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JTable;

import utils.OutilsBdd;

public class ButtonEditor extends DefaultCellEditor{
    Button button;

    public Button getButton() {
        return button;
    }
    public void setButton(Button button) {
        this.button = button;
    }

    public ButtonEditor(JCheckBox checkBox,Button button) {
        super(checkBox);
        setButton(button);
    }

    @Override
    public Component getTableCellEditorComponent(JTable table,Object value, boolean isSelected, int row, int column){
        this.getButton().setText("Valider");
        BddObject obj=this.getButton().getObj();
        try{
            System.out.println(table.getModel().getValueAt(row, 0));
            // Column 0 is taken as the primary key and written to the first key field. Then, for
            // each index below the size of OutilsBdd.choisir(obj), a column whose name matches a
            // field of obj is copied into that field; for example, with columns id and nom on row
            // 2, both values from row 2 are set. On error the button is still returned.
            OutilsBdd.setValeur(obj,OutilsBdd.getPrimary_key(obj).get(0).getName(), table.getModel().getValueAt(row, 0));
            for (int i = 0; i < OutilsBdd.choisir(obj).size(); i++) {
                if (OutilsBdd.getField(obj, table.getColumnName(i))!=null) {
                    OutilsBdd.setValeur(obj, table.getColumnName(i), table.getModel().getValueAt(row, i));
                }
            }
            System.out.println(obj+"---------");
        }catch(Exception e){
            e.printStackTrace();
            return this.getButton();
        }
        return this.getButton();
    }

    @Override
    public Object getCellEditorValue() {
        return "Valider";
    }
}
