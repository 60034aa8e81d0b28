import com.calteza.cash.ibs.util.Constantes;
import com.calteza.cash.ibs.util.IbsUtils;
import com.calteza.cash.ibs.util.TipoDocumento;

/** Arma los campos de una trama de request y lee el código de respuesta de tramas de response. */
public class EjemploTrama {

    public static void main(String[] args) {
	System.out.println("Campo texto:    [" + IbsUtils.formatearValorCaracterIbs("  Juan Perez ", 15) + "]");
	System.out.println("Campo numerico: [" + IbsUtils.formateaValorNumericoIbs(4521L, 10) + "]");
	System.out.println("Monto 1234.5:   [" + IbsUtils.formateaValorDecimalIbs(1234.5, 15, 2) + "]");
	System.out.println("Tipo doc DNI:   [" + TipoDocumento.getCodigoIBS("DNI") + "]");

	// El código de respuesta ocupa las posiciones 17 a 20; los datos empiezan en la 36.
	String cabecera = IbsUtils.formatearValorCaracterIbs(Constantes.PREFIJO_CASH_MANAGEMENT, 17);
	String relleno = IbsUtils.cadenaConEspacios(Constantes.POSICION_INICIO_DATOS_TRAMA - 21);
	for (String codigo : new String[] { Constantes.COD_IBS_EXITO, "0105", "ERR " }) {
	    String trama = cabecera + codigo + relleno + "DATOS";
	    String leido = IbsUtils.obtenerCodigoRespuestaIBS(trama);
	    String colas;
	    try {
		IbsUtils.validarColasNoDisponibles(trama);
		colas = "disponibles";
	    } catch (RuntimeException e) {
		colas = "caidas (" + e.getMessage() + ")";
	    }
	    System.out.println("Respuesta [" + trama + "]: codigo " + leido + ", exitosa "
		    + IbsUtils.esRespuestaExitosa(leido) + ", colas " + colas);
	}
    }
}
