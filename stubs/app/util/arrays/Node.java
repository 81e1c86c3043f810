// Stand-in for the nested message of OptionSet field 44, whose .proto is not in the tree (see UnknownMessage).
package app.util.arrays;

import com.google.protobuf.nano.CodedInputByteBufferNano;

import java.io.IOException;

public final class Node extends UnknownMessage<Node> {
    public static Node newInstance() {
        return new Node();
    }

    public Builder toBuilder() {
        return new Builder().mergeFrom(this);
    }

    public static final class Builder {
        private final Node node = new Node();

        public Builder mergeFrom(Node other) {
            try {
                node.mergeFrom(CodedInputByteBufferNano.newInstance(toByteArray(other)));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return this;
        }

        public Node build() {
            return node;
        }
    }

    public enum Kind {
        ;

        /**
         * With no constants, every number gives null, where a generated forNumber returns the
         * matching constant.
         */
        public static Kind forNumber(int number) {
            return null;
        }
    }
}
