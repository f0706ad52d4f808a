package com.welsalia.reproductor.Utils;

import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.widget.EditText;

import com.welsalia.reproductor.AndExoPlayerView;

import java.text.NumberFormat;
import java.util.Locale;

import org.florescu.android.rangeseekbar.RangeSeekBar;

public class ValidaEdit
{

  public void validaDecimal(final EditText editText, final int beforeDecimal, final int afterDecimal)
  {
    // Input accepts no sign, but does accept a decimal point.
    editText.setFilters(new InputFilter[] {new DigitsKeyListener(false, true)
    {
      @Override
      public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend)
      {
        // The check assumes the new text is appended at the end, whatever the cursor position.
        String texto = "" + editText.getText() + source.toString();
        if (texto.equals("."))
          return "0.";
        if (texto.indexOf(".") == -1)
        { // No tiene punto decimal
          if (texto.length() > beforeDecimal)
          {
            // Returning "" rejects the whole insertion. Otherwise the DigitsKeyListener rules
            // decide.
            return "";
          }
        }
        else
        {
          if ((texto.substring(texto.indexOf(".") + 1)).length() > afterDecimal)
          {
            return "";
          }
        }

        return super.filter(source, start, end, dest, dstart, dend);
      }
    }
    });
  }

  /**
   * tiempoVideo must be "HH:MM:SS" with at least two digits per field. The suffix 2 marks the tens
   * digit and 1 the units digit. Together they give the upper limit for the typed time.
   */
  public void validaTiempo(final EditText editText, String tiempoVideo, final RangeSeekBar rangeSeekBar, final boolean inicio, final AndExoPlayerView andExoPlayerView)
  {
    // Separamos las horas obtenidas del video
    String sH = tiempoVideo.split(":")[0];
    final int hT = Integer.parseInt(sH);
    final int hT2 = Character.getNumericValue(sH.charAt(0));
    final int hT1 = Character.getNumericValue(sH.charAt(1));

    // Separamos los minutos obtenidas del video
    String sM = tiempoVideo.split(":")[1];
    final int mT = Integer.parseInt(sM);
    final int mT2 = Character.getNumericValue(sM.charAt(0));
    final int mT1 = Character.getNumericValue(sM.charAt(1));

    // Separamos los segundos obtenidas del video
    String sS = tiempoVideo.split(":")[2];
    final int sT2 = Character.getNumericValue(sS.charAt(0));
    final int sT1 = Character.getNumericValue(sS.charAt(1));

    // Agregamos la escucha del edittext
    editText.addTextChangedListener(new TextWatcher()
    {

      int inicialsize;
      int finalsize;
      String cadenaAux;
      // Tipo de evento que será configurado en el selection del evento
      int tipo = 0;

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after)
      {
        // Obtiene el tamaño de la cadena inicial
        inicialsize = editText.getText().toString().trim().length();
        cadenaAux = editText.getText().toString();
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count)
      {
        // Obtiene el tamaño dela cadena final
        finalsize = editText.getText().toString().trim().length();
      }

      @Override
      public void afterTextChanged(Editable s)
      {
        // Deleting is undone while fewer than 6 digits would remain, so the field always keeps
        // HH:MM:SS complete.
        if (inicialsize > finalsize)
        {
          // Cantidad de dígitos sin contar :,.
          if (s.toString().replaceAll("[,.:]", "").length() < 6)
          {
            editText.setText(cadenaAux);
            // Colocar cursor al final
            editText.setSelection(editText.getText().length());
          }
        }
        else if (inicialsize < finalsize)
        {
          // String de salida
          String formato = "";
          String txt = s.toString();
          // Contamos la cantidad de digitos
          if (txt.replaceAll("[,.:]", "").length() > 9)
          {
            editText.setText(cadenaAux);
            // Colocar cursor al final
            editText.setSelection(editText.getText().length());
          }
          else
          {
            // Obtenemos las horas
            String sH = txt.split(":")[0];
            int sT = Integer.parseInt(sH);
            // Obtenemos los minutos
            String sM = txt.split(":")[1];
            final int mS = Integer.parseInt(sM);
            // Obtenemos los segundos
            String sS = txt.split(":")[2];

            // Valores de salida, por defecto los escritos
            String sHAux = sH;
            String sMAux = sM;
            String sSAux = sS;

            //////////////////////   SEGUNDOS  //////////////////////////
            // Verificamos si tiene 3 digitos
            if (sS.length() == 3)
            {
              // Obtenemos la unidad
              char sS2 = sS.charAt(2);
              // Obtenemos la decena
              char sS0 = sS.charAt(1);
              Integer decena = Character.getNumericValue(sS0);
              Integer unidad = Character.getNumericValue(sS2);

              // While minutes or hours are below the video length, seconds are only limited to 59
              // by zeroing a tens digit above 5. Otherwise they are limited by the video's own
              // seconds.
              if (mS < mT || sT < hT)
              {
                if (decena > 5)
                  sS0 = '0';
              }
              else if (decena > sT2)
              {
                sS0 = '0';
                if (sT2 == 0)
                {
                  if (unidad > sT1)
                    sS2 = Character.forDigit(sT1, 10);
                }
              }
              else if (decena == sT2)
              {
                if (unidad >= sT1)
                  sS2 = Character.forDigit(sT1, 10);
              }

              // Transformamos al formato
              sSAux = sS0 + "" + sS2;
              tipo = 0;
            }

            //////////////////////   MINUTOS  //////////////////////////

            // Verificamos si tiene 3 digitos
            if (sM.length() == 3)
            {
              // Obtenemos la unidad
              char sS2 = sM.charAt(2);
              // Obtenemos la decena
              char sS0 = sM.charAt(1);
              Integer decena = Character.getNumericValue(sS0);
              Integer unidad = Character.getNumericValue(sS2);
              if (sT < hT)
              {
                if (decena > 5)
                  sS0 = '0';
              }
              else if (decena > mT2)
              {
                sS0 = '0';
                if (mT2 == 0)
                {
                  if (unidad >= mT1)
                  {
                    sS2 = Character.forDigit(mT1, 10);
                    // Once the minutes reach the video's minutes, the seconds reset to "00" so the
                    // total cannot pass the video length.
                    sSAux = "00";
                  }
                }
              }
              else if (decena == mT2)
              {
                if (unidad >= mT1)
                {
                  sS2 = Character.forDigit(mT1, 10);
                  sSAux = "00";
                }
              }

              // Transformamos al formato
              sMAux = sS0 + "" + sS2;
              // tipo is the cursor distance from the end: 0 for seconds, 3 for minutes, 6 for
              // hours. For example, in "01:23:45" (length 8), tipo 3 puts the cursor at 5, right
              // after the minutes.
              tipo = 3;
            }

            //////////////////////   HORAS  //////////////////////////

            // Verificamos si tiene 3 digitos
            if (sH.length() == 3)
            {
              // Obtenemos la unidad
              char sS2 = sH.charAt(2);
              // Obtenemos la decena
              char sS0 = sH.charAt(1);
              Integer decena = Character.getNumericValue(sS0);
              Integer unidad = Character.getNumericValue(sS2);
              if (decena > hT2)
              {
                sS0 = '0';
                if (hT2 == 0)
                {
                  if (unidad >= hT1)
                  {
                    sS2 = Character.forDigit(hT1, 10);
                    // Once the hours reach the video's hours, minutes and seconds reset to "00".
                    sSAux = "00";
                    sMAux = "00";
                  }
                }
              }
              else if (decena == hT2)
              {
                if (unidad >= hT1)
                {
                  sS2 = Character.forDigit(hT1, 10);
                  sSAux = "00";
                  sMAux = "00";
                }
              }

              // Transformamos al formato
              sHAux = sS0 + "" + sS2;
              tipo = 6;
            }

            formato = sHAux + ":" + sMAux + ":" + sSAux;
            /////////////////////// VALORES DEL SEEKBAR  /////////
            long segundoMinimo = Integer.parseInt(sHAux) * 3600 + Integer.parseInt(sMAux) * 60 + Integer.parseInt(sSAux);
            if (inicio)
              rangeSeekBar.setSelectedMinValue(segundoMinimo * 1000L);
            else
              rangeSeekBar.setSelectedMaxValue(segundoMinimo * 1000L);

            andExoPlayerView.retoma(segundoMinimo * 1000L);

            // The listener is detached while the text is rewritten. Otherwise setText would call
            // afterTextChanged again for the formatted value.
            editText.removeTextChangedListener(this);
            editText.setText(formato);
            editText.setSelection(formato.length() - tipo);
            editText.addTextChangedListener(this);
          }
        }
      }
    });
  }

  /**
   * Limita el valor del edittext a un máximo de 20
   */
  public void validaMaximo20(final EditText editText)
  {

    editText.addTextChangedListener(new TextWatcher()
    {

      int inicialsize;
      int finalsize;
      String cadenaAux;

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after)
      {
        // Obtiene el tamaño de la cadena inicial
        inicialsize = editText.getText().toString().trim().length();
        cadenaAux = editText.getText().toString();
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count)
      {
        // Obtiene el tamaño dela cadena final
        finalsize = editText.getText().toString().trim().length();
      }

      @Override
      public void afterTextChanged(Editable s)
      {

        if (inicialsize < finalsize)
        {
          // 10 to 20 are kept, 21 and above are restored, a leading zero is dropped ("07" becomes
          // "7"), and a third digit is refused.
          if (s.length() == 2)
          {
            if (Integer.parseInt(s.toString().substring(0, 1)) != 0)
            {
              if (Integer.parseInt(s.toString().substring(0, 1)) == 1)
              {
                // Del 10 al 19 son válidos
              }
              else if (Integer.parseInt(s.toString().substring(0, 1)) == 2)
              {
                if (Integer.parseInt(s.toString().substring(1, 2)) > 0)
                {
                  editText.setText(cadenaAux);
                  //Move the cursor at the end of the String
                  editText.setSelection(editText.getText().length());
                }
              }
              else
              {
                editText.setText(cadenaAux);
                //Move the cursor at the end of the String
                editText.setSelection(editText.getText().length());
              }
            }
            else
            {
              editText.setText(s.toString().substring(1, 2));
              //Move the cursor at the end of the String
              editText.setSelection(editText.getText().length());
            }
          }
          else if (s.length() > 2)
          {
            editText.setText(cadenaAux);
            //Move the cursor at the end of the String
            editText.setSelection(editText.getText().length());
          }
        }
      }
    });
  }

  public void validaMaximo48(final EditText editText)
  {

    editText.addTextChangedListener(new TextWatcher()
    {

      int inicialsize;
      int finalsize;
      String cadenaAux;
      int decimal;
      int numeral;
      boolean contienePunto;

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after)
      {
        // Obtiene el tamaño de la cadena inicial
        inicialsize = editText.getText().toString().trim().length();
        cadenaAux = editText.getText().toString();
        if (cadenaAux.contains("."))
          contienePunto = true;
        else
          contienePunto = false;
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count)
      {
        // Obtiene el tamaño dela cadena final
        finalsize = editText.getText().toString().trim().length();
      }

      @Override
      public void afterTextChanged(Editable s)
      {

        if (inicialsize > finalsize)
        {
          // Deleting the point also drops its decimals. For example, "12.5" becomes "12".
          if (contienePunto && !s.toString().contains("."))
          {
            editText.setText(cadenaAux.substring(0, cadenaAux.indexOf(".")));
            //Move the cursor at the end of the String
            editText.setSelection(editText.getText().length());
          }
        }
        else if (inicialsize < finalsize)
        {

          // Darle el formato de decimales y numeros enteros
          if (contienePunto)
          {
            // With a point already present, text ending in "." means a second point was typed, so
            // it is undone unless the text is exactly "0.".
            if (s.toString().substring(finalsize - 1).equals("."))
            {
              if (!s.toString().equals("0."))
              {
                editText.setText(cadenaAux);
                //Move the cursor at the end of the String
                editText.setSelection(editText.getText().length());
              }
            }
            else if (finalsize != s.toString().indexOf(".") + 2 || Double.parseDouble(s.toString()) >= 49)
            {
              editText.setText(cadenaAux);
              //Move the cursor at the end of the String
              editText.setSelection(editText.getText().length());
            }
          }

          if (s.toString().contains("."))
          {
            if (s.length() == 1)
            {
              // A point typed into an empty field becomes "0.".
              editText.setText("0.");
              //Move the cursor at the end of the String
              editText.setSelection(editText.getText().length());
            }

          }
          else
          {
            // The integer part allows at most two digits, from 0 to 48, and a leading zero is
            // removed.
            if (s.length() == 2)
            {
              decimal = Integer.parseInt(s.toString().substring(0, 1));
              numeral = Integer.parseInt(s.toString().substring(1, 2));
              // A tens digit above 4 would give 50 or more, so the previous text is restored.
              if (decimal > 4)
              {
                editText.setText(cadenaAux);
                //Move the cursor at the end of the String
                editText.setSelection(editText.getText().length());
              }
              else
              {
                if (decimal == 4)
                {
                  // No puede ser mayor a cuarenta y ocho
                  if (numeral > 8)
                  {
                    editText.setText(cadenaAux);
                    //Move the cursor at the end of the String
                    editText.setSelection(editText.getText().length());
                  }
                }
                else if (decimal == 0)
                {
                  editText.setText(s.toString().substring(1, 2));
                  //Move the cursor at the end of the String
                  editText.setSelection(editText.getText().length());
                }
              }
            }
            else if (s.length() > 2)
            {
              editText.setText(cadenaAux);
              //Move the cursor at the end of the String
              editText.setSelection(editText.getText().length());
            }
          }
        }
      }
    });
  }

  /**
   * Establece el valor mínimo y máximo para un edittext
   */
  public void valorMaximo(EditText editText, double min, double max)
  {
    // This replaces any filters already set on the field.
    editText.setFilters(new InputFilter[] {new InputFilterMinMax(min, max)});
  }


  public void validaDinero(final EditText editText)
  {

    editText.addTextChangedListener(new TextWatcher()
    {

      int inicialsize;
      int finalsize;
      String cadenaAux;
      int decimal;
      int numeral;
      boolean contienePunto;

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after)
      {
        // Obtiene el tamaño de la cadena inicial
        inicialsize = editText.getText().toString().trim().length();
        cadenaAux = editText.getText().toString();
        if (cadenaAux.contains("."))
          contienePunto = true;
        else
          contienePunto = false;
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count)
      {
        // Obtiene el tamaño dela cadena final
        finalsize = editText.getText().toString().trim().length();
      }

      @Override
      public void afterTextChanged(Editable s2)
      {
        String s = s2.toString();
        if (inicialsize > finalsize)
        {
          if (contienePunto && !s2.toString().contains("."))
          {
            editText.setText(cadenaAux.substring(0, cadenaAux.indexOf(".")));
            //Move the cursor at the end of the String
            editText.setSelection(editText.getText().length());
          }
        }
        else if (inicialsize < finalsize)
        {

          // Darle el formato de decimales y numeros enteros
          if (contienePunto)
          {
            if (s2.toString().substring(finalsize - 1).equals("."))
            {
              if (!s2.toString().equals("0."))
              {
                editText.setText(cadenaAux);
                //Move the cursor at the end of the String
                editText.setSelection(editText.getText().length());
              }
            }
            else if (finalsize != s2.toString().indexOf(".") + 2 && finalsize != s2.toString().indexOf(".") + 3)
            {
              editText.setText(cadenaAux);
              //Move the cursor at the end of the String
              editText.setSelection(editText.getText().length());
            }
          }

          if (s2.toString().contains("."))
          {
            if (s2.length() == 1)
            {
              editText.setText("0.");
              //Move the cursor at the end of the String
              editText.setSelection(editText.getText().length());
            }

          }
          else
          {

            // Obtenemos la cadena sin comas ni puntos
            String numerosPuntos = s.replaceAll("[,.]", "");
            // Contamos la cantidad de digitos
            if (numerosPuntos.length() > 9)
            {
              editText.setText(cadenaAux);
              //Move the cursor at the end of the String
              editText.setSelection(editText.getText().length());
            }
            else
            {

              Integer num = new Integer(numerosPuntos);
              // Convierte a la cadena con el formato
              // Grouped with commas whatever the device's language, as the point is the decimal one
              String cadenaFormateada = NumberFormat.getInstance(Locale.US).format(num);
              // Establecemos el valor
              editText.removeTextChangedListener(this);
              editText.setText(cadenaFormateada);
              //Move the cursor at the end of the String
              editText.setSelection(cadenaFormateada.length());

              editText.addTextChangedListener(this);
            }
          }
        }
      }
    });
  }

  /**
   * This is an inner class, so it needs a ValidaEdit instance to be created.
   */
  public class InputFilterMinMax implements InputFilter
  {

    private Double min;
    private Double max;

    public InputFilterMinMax(Double min, Double max)
    {
      this.min = min;
      this.max = max;
    }

    public InputFilterMinMax(String min, String max)
    {
      this.min = Double.parseDouble(min);
      this.max = Double.parseDouble(max);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend)
    {
      try
      {
        // The candidate is the existing text followed by the inserted text. Any value that cannot
        // be parsed, such as a lone ".", is rejected by the "" below.
        double input = Double.parseDouble(dest.toString() + source.toString());
        if (isInRange(min, max, input))
          return null;
      }
      catch (NumberFormatException nfe)
      {
      }
      return "";
    }

    private boolean isInRange(double a, double b, double c)
    {
      // Limits may be given in either order, and both ends are inclusive.
      return b > a ? c >= a && c <= b : c >= b && c <= a;
    }
  }

}
