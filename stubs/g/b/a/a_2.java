package g.b.a;

import com.google.gson.Gson;

import retrofit2.Converter;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Stand-in for the obfuscated name of Retrofit's GsonConverterFactory: {@code a(Gson)} is create.
 */
public final class a_2 {

    private a_2() {
    }

    public static Converter.Factory a(Gson gson) {
        return GsonConverterFactory.create(gson);
    }
}
