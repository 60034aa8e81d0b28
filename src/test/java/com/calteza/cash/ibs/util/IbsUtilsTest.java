/*
 * Pins IbsUtils behaviour with exact expected strings, exception types and messages: reading the
 * response code from a frame, the queue-down checks, implied-decimal conversion, and the
 * fixed-width formatters for text, digits and amounts.
 */
package com.calteza.cash.ibs.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;

import org.junit.Test;

public class IbsUtilsTest {

    /**
     * The code 0000 follows a 17-character header, then padding up to the data.
     */
    private static final String TRAMA_EXITO = "CMG              0000               DATOS";

    @Test
    public void leeCodigoDeRespuestaYJuzgaExito() {
	assertEquals("0000", IbsUtils.obtenerCodigoRespuestaIBS(TRAMA_EXITO));
	assertTrue(IbsUtils.esRespuestaExitosa("0000"));
	assertFalse(IbsUtils.esRespuestaExitosa("0105"));
	assertFalse(IbsUtils.esRespuestaExitosa(null));
    }

    @Test(expected = StringIndexOutOfBoundsException.class)
    public void tramaMasCortaQueElCodigoFalla() {
	// Only three code characters follow the header, so taking four runs past the end.
	IbsUtils.obtenerCodigoRespuestaIBS("CMG              000");
    }

    @Test
    public void detectaColasCaidasPorTramaYPorCodigo() {
	IbsUtils.validarColasNoDisponibles(TRAMA_EXITO);
	// A numeric non-success code such as 0105 passes both checks.
	IbsUtils.validarColasNoDisponiblesPorCodigo("0105");
	// A non-numeric code fails both checks with the parse NumberFormatException as cause, and the
	// code-only check throws IllegalStateException.
	try {
	    IbsUtils.validarColasNoDisponibles(TRAMA_EXITO.replace("0000", "ERR "));
	    fail();
	} catch (RuntimeException e) {
	    assertTrue(e.getCause() instanceof NumberFormatException);
	}
	try {
	    IbsUtils.validarColasNoDisponiblesPorCodigo("ERR ");
	    fail();
	} catch (IllegalStateException e) {
	    assertTrue(e.getCause() instanceof NumberFormatException);
	}
    }

    @Test
    public void convierteDecimalesImplicitos() {
	// The last two digits become the fraction, so 12345 gives 123.45 and leading zeros add
	// nothing.
	assertEquals(123.45, IbsUtils.convertirDouble("12345", 2), 0);
	assertEquals(1234.5, IbsUtils.convertirDouble("000000000123450", 2), 0);
    }

    @Test(expected = StringIndexOutOfBoundsException.class)
    public void masDecimalesQueDigitosFalla() {
	// Three decimals from two digits puts the split point before the start of the string.
	IbsUtils.convertirDouble("12", 3);
    }

    @Test
    public void completaTextoConEspaciosALaDerecha() {
	// Text is trimmed, then space-padded on the right or cut to the width; null gives all spaces.
	assertEquals("ab   ", IbsUtils.formatearValorCaracterIbs("  ab ", 5));
	assertEquals("abc", IbsUtils.formatearValorCaracterIbs("abcdef", 3));
	assertEquals("   ", IbsUtils.formatearValorCaracterIbs(null, 3));
	assertEquals("42  ", IbsUtils.formatearValorCaracterIbs(42, 4));
    }

    @Test
    public void completaNumeroConCerosALaIzquierda() {
	// Digits are trimmed and zero-padded on the left, but 12345 at width 3 keeps its leftmost 123.
	assertEquals("000123", IbsUtils.formateaValorNumericoIbs(" 123 ", 6));
	assertEquals("0042", IbsUtils.formateaValorNumericoIbs(42L, 4));
	assertEquals("123", IbsUtils.formateaValorNumericoIbs("12345", 3));
	// commons-lang 2.6 counts the empty string as numeric.
	assertEquals("000", IbsUtils.formateaValorNumericoIbs((String) null, 3));
    }

    @Test
    public void rechazaNumeroNoNumericoONegativo() {
	try {
	    IbsUtils.formateaValorNumericoIbs("12a", 5);
	    fail();
	} catch (IllegalArgumentException e) {
	    assertEquals("Se esperaba un valor un numerico: 12a", e.getMessage());
	}
	try {
	    IbsUtils.formateaValorNumericoIbs(-5L, 4);
	    fail();
	} catch (IllegalArgumentException e) {
	    assertEquals("Se esperaba un valor un numerico: -5", e.getMessage());
	}
    }

    @Test
    public void llenaCampoConUnCaracter() {
	assertEquals("000", IbsUtils.cadenaConCeros(3));
	assertEquals("  ", IbsUtils.cadenaConEspacios(2));
	assertEquals("****", IbsUtils.cadenaConCaracter('*', 4));
	assertEquals("", IbsUtils.cadenaConCaracter('*', 0));
    }

    @Test
    public void formateaMontoConDecimalesImplicitos() {
	// 1234.5 with 2 decimals becomes 123450, zero-padded to 15, the same for double and
	// BigDecimal.
	assertEquals("000000000123450", IbsUtils.formateaValorDecimalIbs(1234.5, 15, 2));
	assertEquals("000000000123450", IbsUtils.formateaValorDecimalIbs(new BigDecimal("1234.5"), 15, 2));
	assertEquals("000000123456789", IbsUtils.formateaValorDecimalIbs(1234567.89, 15, 2));
	// Ties round to the even digit: 12.5 gives 12, 37.5 gives 38.
	assertEquals("012", IbsUtils.formateaValorDecimalIbs(0.125, 3, 2));
	assertEquals("038", IbsUtils.formateaValorDecimalIbs(0.375, 3, 2));
    }

    @Test
    public void rechazaMontoQueNoCabe() {
	// The digits always fill the width, so a minus sign never fits.
	for (double monto : new double[] { 1000.0, -1.5 }) {
	    try {
		// 1000.0 with 2 decimals is 100000, six digits for a width of five.
		IbsUtils.formateaValorDecimalIbs(monto, 5, 2);
		fail(String.valueOf(monto));
	    } catch (RuntimeException e) {
		assertEquals("El monto de la operacion excede el limite permitido", e.getMessage());
	    }
	}
    }

    @Test
    public void validaEntradas() {
	assertTrue(IbsUtils.esNumerico("0"));
	assertFalse(IbsUtils.esNumerico("-1"));
	assertFalse(IbsUtils.esNumerico("99999999999999999999"));
	assertFalse(IbsUtils.esNumerico(null));

	assertTrue(IbsUtils.esMontoValido("0.01"));
	// Amounts must be above zero and use a dot as decimal separator.
	assertFalse(IbsUtils.esMontoValido("0"));
	assertFalse(IbsUtils.esMontoValido("1,5"));
	assertFalse(IbsUtils.esMontoValido(null));

	assertTrue(IbsUtils.esSoloNumeros("0123"));
	// The empty string counts as only digits, but null does not.
	assertTrue(IbsUtils.esSoloNumeros(""));
	assertFalse(IbsUtils.esSoloNumeros("12.3"));
	assertFalse(IbsUtils.esSoloNumeros(null));
    }
}
