/*
 * Part of the stand-in for the RongCloud IM SDK's message bodies: they go through a Parcel as
 * their encode() bytes and come back through their (byte[]) constructor.
 */
package io.rong.message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.model.MessageContent;

import java.util.function.Function;

final class ContentParcel<T extends MessageContent> implements Parcelable.Creator<T> {
    private final Function<byte[], T> factory;
    private final Function<Integer, T[]> arrays;

    ContentParcel(Function<byte[], T> factory, Function<Integer, T[]> arrays) {
        this.factory = factory;
        this.arrays = arrays;
    }

    static void write(MessageContent content, Parcel dest) {
        dest.writeByteArray(content.encode());
    }

    @Override
    public T createFromParcel(Parcel source) {
        return factory.apply(source.createByteArray());
    }

    @Override
    public T[] newArray(int size) {
        return arrays.apply(size);
    }
}
