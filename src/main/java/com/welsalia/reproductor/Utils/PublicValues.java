package com.welsalia.reproductor.Utils;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class PublicValues
{
  /**
   * Date format of a folder's fecha. CarpetasDao sorts by this text, so it must sort as text in
   * date order.
   */
  public static SimpleDateFormat formatFecha()
  {
    return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
  }
}
