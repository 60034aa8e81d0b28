package com.calteza.cash.ibs.util;

import org.apache.commons.lang.StringUtils;

public enum TipoDocumento {

    /**
     * L.E: Libreta Electoral -> DNI (Antes)
     */
    LE('1'),
    /**
     * D.N.I : Documento Nacional de Identidad -> DNI (Actual)
     */
    DNI('2'),
    /**
     * Carnet de Identidad Policial
     */
    CIP('3'),
    /**
     * Pasaporte personal
     */
    PAS('4'),
    /**
     * Carnet extranjería
     */
    CE('5'),
    /**
     * R.U.C : Registro Unico de Contribuyentes
     */
    RUC('6'),
    /**
     * Carnet de Identidad Fiscal
     */
    CIF('7'),
    /**
     * Carnet de Identidad
     */
    CI('8'),
    /**
     * OTROS
     */
    OTROS('0');

    private char codigoIBS;

    private TipoDocumento(char codigo) {
	this.codigoIBS = codigo;
    }

    public char getCodigoIBS() {
	return codigoIBS;
    }

    public boolean esTipo(String tipo) {
	return this.name().equals(tipo);
    }

    /**
     * Matches enum names exactly and case-sensitively. Unknown names and null fall back to the
     * OTROS code '0'.
     */
    public static char getCodigoIBS(String documento) {

	for (TipoDocumento d : TipoDocumento.values()) {
	    if (d.name().equals(documento)) {
		return d.codigoIBS;
	    }
	}
	return OTROS.codigoIBS;

    }
    
    /**
     * Returns null for an unknown code, unlike getDescripcionTipoDocumento, which returns an empty
     * string. Codes must stay unique because the first match wins.
     */
    public static TipoDocumento getTipoDocumento(char codigoDocumento){
    	for (TipoDocumento d : TipoDocumento.values()) {
    	    if (d.codigoIBS==codigoDocumento ) {
    	    	return d;
    	    }
    	}
	    return null;
    }

    public static String getDescripcionTipoDocumento(char codigoTipoDocumento){
    	for (TipoDocumento d : TipoDocumento.values()) {
    	    if (d.codigoIBS==codigoTipoDocumento ) {
    	    	return d.name();
    	    }
    	}
	    return StringUtils.EMPTY;
    }
    
}
