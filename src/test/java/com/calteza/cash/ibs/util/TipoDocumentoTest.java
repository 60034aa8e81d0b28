/*
 * Checks the two-way mapping between document type names, one-character codes and descriptions,
 * including the fallbacks for unknown input.
 */
package com.calteza.cash.ibs.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TipoDocumentoTest {

    @Test
    public void mapeaNombreCodigoYDescripcion() {
	assertEquals('2', TipoDocumento.getCodigoIBS("DNI"));
	assertEquals(TipoDocumento.CE, TipoDocumento.getTipoDocumento('5'));
	assertEquals("CIF", TipoDocumento.getDescripcionTipoDocumento('7'));
	assertTrue(TipoDocumento.DNI.esTipo("DNI"));
	assertFalse(TipoDocumento.DNI.esTipo("LE"));
    }

    @Test
    public void desconocidosCaenEnOtrosNuloOVacio() {
	// Name lookup is case-sensitive: lowercase and null both fall back to '0', while unknown codes
	// give null and an empty description.
	assertEquals('0', TipoDocumento.getCodigoIBS("dni"));
	assertEquals('0', TipoDocumento.getCodigoIBS(null));
	assertNull(TipoDocumento.getTipoDocumento('9'));
	assertEquals("", TipoDocumento.getDescripcionTipoDocumento('9'));
    }

    @Test
    public void codigosSonUnicos() {
	// Round-tripping every constant through both lookups shows codes are unique and each name maps
	// back to its own code.
	for (TipoDocumento d : TipoDocumento.values()) {
	    assertEquals(d, TipoDocumento.getTipoDocumento(d.getCodigoIBS()));
	    assertEquals(d.getCodigoIBS(), TipoDocumento.getCodigoIBS(d.name()));
	}
    }
}
