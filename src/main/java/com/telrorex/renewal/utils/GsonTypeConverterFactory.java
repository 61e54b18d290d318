package com.telrorex.renewal.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.telrorex.renewal.data.entity.Board;
import com.telrorex.renewal.utils.converter.BoardDeserializer;

import java.io.IOException;

/**
 * Gson factory for the API and socket parsers: a Board is read through BoardDeserializer, so the
 * tasks listed in its state are marked unread. Every other type, and writing, use Gson's own
 * adapters.
 */
public class GsonTypeConverterFactory implements TypeAdapterFactory {

    private final BoardDeserializer boardDeserializer = new BoardDeserializer();

    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        if (type.getRawType() != Board.class) {
            return null;
        }
        final TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);
        final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
        return new TypeAdapter<T>() {
            @Override
            public void write(JsonWriter out, T value) throws IOException {
                delegate.write(out, value);
            }

            @Override
            public T read(JsonReader in) throws IOException {
                JsonElement json = elementAdapter.read(in);
                if (json == null || !json.isJsonObject()) {
                    return delegate.fromJsonTree(json);
                }
                return (T) boardDeserializer.deserialize(json, type.getType(), null);
            }
        };
    }
}
