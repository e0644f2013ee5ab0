package cs.ssa;

import java.awt.Color;
import java.awt.Dialog;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Label;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Modal text-input dialog; the entered text is kept in input_datum and read back through
 * getString, getDouble or getInt after the dialog hides.
 */
public class DialogBox extends Dialog implements ActionListener
{
   private static final int FONT_SIZE = 12;
   private static final String EMPTY_STRING = "";

   private String input_datum = EMPTY_STRING;
   private TextField Datum;
   private Label text_label;

   public DialogBox(Frame parent, String prompt)
   {
      // Passing true makes the dialog modal, so setVisible(true) blocks the caller until Enter or
      // closing hides it again.
      super(parent, " Input the following datum . . .", true);

      // Layout is computed against this fixed 1280x1020 grid rather than the real screen size, so
      // the dialog lands at (512, 408) with size 384x129 on any display.
      int w0 = 1280;  //desired discretization of the screen in horizontal axis
      int h0 = 1020;  //desired discretization of the screen in vertical axis
      
      //position of Dialog box is 0.40*w0 from left edge of screen
      int x0 = (int) (0.40f*w0);

      //position of Dialog box is 0.40*h0 from top of screen
      int y0 = (int) (0.40f*h0);

      //width of Dialog box is 0.30*w0
      int w = (int) (0.30f*w0);
      
      //height of Dialog box is 0.127*h0
      int h = (int) (0.127f*h0);

      //positon of label (relative to dialog box size)
      int xl = (int) (0.05f*w);
      // With h = 129, the label starts at y = 51 and the text field at y = 77, each 32 pixels
      // tall.
      int yl = (int) (0.40f*h);
      
      //size of label box (relative to dialog box size)
      int wl = (int) (0.90f*w);
      int hl = (int) (0.25f*h);

      //positon of text box (relative to dialog box size)
      int xt = (int) (0.05f*w);
      int yt = (int) (0.60f*h);
      
      //size of text box (relative to dialog box size)
      int wt = (int) (0.90f*w);
      int ht = (int) (0.25f*h);
      
      //fonts for dialog box
      Font bold_font  = new Font("Dialog", Font.BOLD, FONT_SIZE);
      Font plain_font = new Font("DialogInput", Font.PLAIN, FONT_SIZE);
      
      // A null layout means every component keeps the exact bounds set below; adding a component
      // without setting its bounds leaves it unsized.
      this.setLayout(null);
      this.setBackground(Color.lightGray);
      this.setForeground(Color.blue);
      this.setLocation(x0, y0);
      this.setSize(w, h);
      
      text_label = new Label(prompt, Label.LEFT);
      text_label.setLocation(xl, yl);
      text_label.setSize(wl, hl);
      text_label.setForeground(Color.black);      
      text_label.setFont(bold_font);

      this.add(text_label);

      Datum = new TextField(EMPTY_STRING);
      Datum.setLocation(xt, yt);
      Datum.setSize(wt, ht);
      Datum.setBackground(Color.white);
      Datum.setForeground(Color.blue);      
      Datum.setFont(plain_font);

      this.add(Datum);

      Datum.addActionListener(this);
      this.addWindowListener( new CloseTextInput() );

      // Because the dialog is modal, the constructor does not return until the first entry is
      // submitted or the window is closed.
      this.setVisible(true);
   }//end DialogBox(Frame parent, String prompt)

   public void showDialogBox()
   {
      this.setVisible(true);

   }//end showDialogBox()

   public String getString()
   {
      // input_datum starts as "" and is only ever assigned from getText, so with the shown code
      // this null branch is not taken.
      if (input_datum != null)
      {
         return input_datum;
      }
      else
      {
         System.out.println("ERROR: NO INPUT");
         return EMPTY_STRING;
      }
         
   }//end getString()

   /**
    * Throws NumberFormatException when the text is empty or not a number, for example after the
    * window was closed with nothing typed.
    */
   public double getDouble()
   {
      if (input_datum != null)
      {
         return Double.parseDouble(input_datum);
      }
      else
      {
         System.out.println("ERROR: NO INPUT");
         return 0.0;
      }
         
   }//end getDouble()
   
   /**
    * Same as getDouble, but also throws on decimals such as "3.5"; the -1 fallback is only reached
    * for null input.
    */
   public int getInt()
   {
      if (input_datum != null)
      {
         return Integer.parseInt(input_datum);
      }
      else
      {
         System.out.println("ERROR: NO INPUT");
         return -1;
      }
         
   }//end getInt()
   
   public void actionPerformed(ActionEvent e)
   { 
      if (e.getSource().equals(Datum))
      {
         // Store the text before clearing the field, since clearing first would lose the entry.
         input_datum = new String(Datum.getText());

         Datum.setText(EMPTY_STRING);
         // Hiding the modal dialog releases the caller blocked in setVisible(true).
         this.setVisible(false);
      }
      
   }//end actionPerformed(ActionEvent e)
   
   private class CloseTextInput extends WindowAdapter
   {
      /**
       * Closing the window counts as submitting whatever is in the field, so an empty field yields
       * "".
       */
      public void windowClosing(WindowEvent e)
      {
         input_datum = new String(Datum.getText());

         Datum.setText(EMPTY_STRING);
         setVisible(false);      
      }//end windowClosing(WindowEvent e)

   }//end class CloseTextInput
   
}//end class DialogBox
