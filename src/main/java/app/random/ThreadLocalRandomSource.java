package app.random;

import app.parcel.Preconditions;

import java.util.Random;

public final class ThreadLocalRandomSource extends RandomSource {
    public final RandomStorage storage = new RandomStorage();

    // Returns the Random instance held in the storage for the current caller.
    @Override
    public Random getRandom() {
        Object random = this.storage.get();
        // Throws rather than returning null if the storage has no Random for this caller.
        Preconditions.checkStateNotNull(random, "implStorage.get()");
        return (Random) random;
    }
}
