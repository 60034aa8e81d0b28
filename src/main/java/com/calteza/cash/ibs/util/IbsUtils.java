/*
 * Converts values to and from the fixed-width text frames exchanged with IBS. It reads the
 * four-character response code from a reply frame and turns digit strings with implied decimals
 * into doubles. It also pads or cuts text (spaces on the right) and whole numbers (zeros on the
 * left) to a field width, and formats amounts with their decimal point removed. Validation helpers
 * check response codes and test strings for non-negative integers, positive amounts or digits
 * only. All methods are static and share no state.
 */
package com.calteza.cash.ibs.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

import org.apache.commons.lang.StringUtils;

public class IbsUtils {

    public static String obtenerCodigoRespuestaIBS(String tramaRptaIBS) {
	// Takes the characters at indexes 17 to 20, so a frame shorter than 21 characters throws
	// StringIndexOutOfBoundsException.
	return tramaRptaIBS.substring(17, 21);
    }

    public static double convertirDouble(String trama, int decimales) {
	// For example, "001250" with 2 decimals becomes "0012.50" and then 12.5.
	return Double.parseDouble(agregarPuntoDecimal(trama, decimales));
    }

    private static String agregarPuntoDecimal(String trama, int nroDecimales) {
	int longitud = trama.length();

	// With zero decimals the result ends in a bare point, such as "123.", which parseDouble still
	// accepts; more decimals than characters gives a negative index and throws.
	StringBuilder sb = new StringBuilder(trama.substring(0, longitud - nroDecimales)).append(Constantes.POINT_DECIMAL_SEPARATOR).append(
		trama.substring(longitud - nroDecimales));
	return sb.toString();
    }

    /**
     * Completa con el caracter indicado(espacio, ceros), a la derecha de la
     * cadena.
     * 
     * @param cadena
     * @param longitud
     * @param caracter
     * @return
     */
    private static String completarCaracterDerecha(String cadena, int longitud, char caracter) {

	// Null becomes empty and outer whitespace is dropped, so a null value yields only padding.
	cadena = StringUtils.trimToEmpty(cadena);
	int n = cadena.length();
	StringBuilder sb = new StringBuilder();
	// Longer values are cut on the right rather than rejected, so "ABCDEF" at width 4 gives
	// "ABCD".
	if (n > longitud) {
	    return cadena.substring(0, longitud);
	}
	int limite = longitud - n;
	sb.append(cadena);
	for (int i = 0; i < limite; i++) {
	    sb.append(caracter);
	}

	return sb.toString();
    }

    /**
     * Completa con espacios a la derecha
     * 
     * @param cadena
     * @param longitud
     * @return
     */
    public static String formatearValorCaracterIbs(String cadena, int longitud) {
	return completarCaracterDerecha(cadena, longitud, Constantes.CHAR_BLANK_SPACE);
    }

    public static String formatearValorCaracterIbs(int numero, int longitud) {
	return completarCaracterDerecha(String.valueOf(numero), longitud, Constantes.CHAR_BLANK_SPACE);
    }

    /**
     * A negative number becomes "-5", which fails the digit check below and throws.
     */
    public static String formateaValorNumericoIbs(long numero, int longitud) {
	return formateaValorNumericoIbs(String.valueOf(numero), longitud);
    }

    /**
     * Completa con ceros a la izquierda
     * 
     * @param valor
     * @param longitud
     * @return
     */
    public static String formateaValorNumericoIbs(String valor, int longitud) {

	String cadena = StringUtils.trimToEmpty(valor);
	// StringUtils.isNumeric accepts the empty string, so null or blank input yields all zeros,
	// while signs and decimal points are rejected.
	if (!StringUtils.isNumeric(cadena)) {
	    throw new IllegalArgumentException("Se esperaba un valor un numerico: " + valor);
	}

	int n = cadena.length();
	// Keeps the leftmost digits, so "12345" at width 3 gives "123".
	if (n > longitud) {
	    return cadena.substring(0, longitud);
	}

	StringBuilder sb = new StringBuilder();

	// Leading zeros up to the requested length
	int limite = longitud - n;
	for (int i = 0; i < limite; i++) {
	    sb.append("0");
	}

	// Finally, append the value
	sb.append(cadena);

	return sb.toString();
    }

    public static String cadenaConCeros(int longitud) {
	return cadenaConCaracter('0', longitud);
    }

    /**
     * A zero or negative length gives an empty string.
     */
    public static String cadenaConCaracter(char character, int longitud) {
	StringBuilder sb = new StringBuilder();
	for (int i = 0; i < longitud; i++) {
	    sb.append(character);
	}
	return sb.toString();
    }

    public static String cadenaConEspacios(int longitud) {
	return cadenaConCaracter(Constantes.CHAR_BLANK_SPACE, longitud);

    }

    public static String formateaValorDecimalIbs(double monto, int longitudCadenaFormateada, int cantidadDecimales) {

	DecimalFormat decimalFormat = new DecimalFormat();
	decimalFormat.setMaximumFractionDigits(cantidadDecimales);
	decimalFormat.setMinimumFractionDigits(cantidadDecimales);
	// Pads the integer part so the text has exactly the field width once the point is removed. For
	// example, 12.5 at width 8 with 2 decimals gives "000012.50" and then "00001250".
	decimalFormat.setMinimumIntegerDigits(longitudCadenaFormateada - cantidadDecimales);

	DecimalFormatSymbols dfs = new DecimalFormatSymbols();
	dfs.setGroupingSeparator(Constantes.GROUPING_SEPARATOR);
	dfs.setDecimalSeparator(Constantes.POINT_DECIMAL_SEPARATOR);
	decimalFormat.setDecimalFormatSymbols(dfs);
	String montoFormateado = decimalFormat.format(monto);
	// The default pattern may insert grouping separators, which are set to a space above so they
	// can be stripped here.
	montoFormateado = montoFormateado.replace(String.valueOf(Constantes.GROUPING_SEPARATOR), StringUtils.EMPTY);
	montoFormateado = montoFormateado.replace(String.valueOf(Constantes.POINT_DECIMAL_SEPARATOR), StringUtils.EMPTY);

	// A negative amount keeps its minus sign, which counts toward the length.
	if (montoFormateado.length() > longitudCadenaFormateada) {
	    throw new RuntimeException("El monto de la operacion excede el limite permitido");
	}

	return montoFormateado;
    }

    public static String formateaValorDecimalIbs(BigDecimal monto, int longitudCadenaFormateada, int cantidadDecimales) {
	return formateaValorDecimalIbs(monto.doubleValue(), longitudCadenaFormateada, cantidadDecimales);
    }

    public static void validarColasNoDisponibles(String tramaRespuesta) {
	String codigoIBS = obtenerCodigoRespuestaIBS(tramaRespuesta);
	try {
	    // Only parsability matters: "0000" or "0123" pass, while letters or blanks mean the frame
	    // did not hold a real code.
	    Long.valueOf(codigoIBS);
	} catch (NumberFormatException e) {
	    throw new RuntimeException("Error inesperado invocando IBS. Posible colas caidas", e);
	}
    }

    public static void validarColasNoDisponiblesPorCodigo(String codigoIBS) {
	try {
	    Long.valueOf(codigoIBS);
	} catch (NumberFormatException e) {
	    throw new IllegalStateException("Error inesperado invocando IBS. Posible colas caidas", e);
	}
    }

    public static boolean esRespuestaExitosa(String codigoIBS) {
	// The constant is on the left, so a null code gives false.
	return Constantes.COD_IBS_EXITO.equals(codigoIBS);
    }
    
    
    public static boolean esNumerico(String str) {
        try {
        	long numero = Long.parseLong(str);
        	// "0" and "+5" are accepted, while "-1" and values beyond the long range give false.
        	if(numero>=0){
        		return true;
        	}
            return false;
        } catch(NumberFormatException nfe) {
            return false;
        }
    }
    
    public static boolean esMontoValido(String str) {
        try {
        	BigDecimal monto = new BigDecimal(str);
            // Zero, negatives, null and unparsable text give false, and "1e2" is accepted as 100.
            if (monto.compareTo(BigDecimal.ZERO) > 0) {
            	return true;
            }
            return false;
        } catch(Exception e) {
            return false;
        }
    }
    
    public static boolean esSoloNumeros(String str) {
        try {
            // The pattern also matches the empty string. Null raises an exception that is caught,
            // so it gives false.
            if (str.matches("[0-9]*")) {
            	return true;
            }
            return false;
        } catch(Exception e) {
            return false;
        }
    }
}
