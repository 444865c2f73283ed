/*
 * Table cell renderer that draws every cell with this one shared button, labelled with the cell
 * value's text, or blank when the value is null.
 */
package valdevex.buttons;

import java.awt.Component;

import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

public class ButtonRenderer extends JButton implements TableCellRenderer {
    public Component getTableCellRendererComponent(JTable table,Object value,boolean isSelected,boolean hasFocus,int row,int column){
        setText(value==null ? "" : value.toString());
        return this;
    }
}
