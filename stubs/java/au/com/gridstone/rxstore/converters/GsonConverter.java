// Stand-in for RxStore 6's converter-gson (not served): the served RxStore Converter over Gson.
package au.com.gridstone.rxstore.converters;

import au.com.gridstone.rxstore.Converter;
import au.com.gridstone.rxstore.ConverterException;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Type;

public final class GsonConverter implements Converter {
    private final Gson gson;

    public GsonConverter() {
        this(new Gson());
    }

    public GsonConverter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public <T> void write(T data, Type type, File file) throws ConverterException {
        try (Writer writer = new FileWriter(file)) {
            gson.toJson(data, type, writer);
        } catch (IOException | RuntimeException e) {
            throw new ConverterException(e);
        }
    }

    @Override
    public <T> T read(File file, Type type) throws ConverterException {
        try (Reader reader = new FileReader(file)) {
            return gson.fromJson(reader, type);
        } catch (IOException | RuntimeException e) {
            throw new ConverterException(e);
        }
    }
}
