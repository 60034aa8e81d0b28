package com.calteza.cash.ibs.util;

public interface Constantes {
	
    /** Código de respuesta IBS de Éxito */
    String COD_IBS_EXITO = "0000";
	
    /**
     * The decimal formatter uses this as its grouping character and then strips it, so it must not
     * be a digit or the decimal separator.
     */
    char GROUPING_SEPARATOR = ' ';
    char POINT_DECIMAL_SEPARATOR = '.';
    char CHAR_BLANK_SPACE=' ';
    
    String PREFIJO_CASH_MANAGEMENT = "CMG";
    
    /** Posicion inicial de datos dentro de trama de request/response IBS */
    int POSICION_INICIO_DATOS_TRAMA = 36;

}
