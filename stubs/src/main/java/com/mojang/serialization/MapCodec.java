// Stand-in for DataFixerUpper's MapCodec: a block's codec keeps the factory it builds the block with.
package com.mojang.serialization;

import java.util.function.Function;

public record MapCodec<A>(Function<?, A> factory) {
}
