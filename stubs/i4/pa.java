// Stand-in for a Google Analytics (measurement) internal: a phenotype flag; zza_5() gives the flags, i() one flag's value.
package i4;

public class pa {
    public static final pa w = new pa();

    public pa zza_5() {
        return this;
    }

    public Object i() {
        return Boolean.FALSE;
    }
}
