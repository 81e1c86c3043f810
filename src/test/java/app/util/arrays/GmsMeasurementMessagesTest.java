package app.util.arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.google.protobuf.nano.MessageNano;

import org.junit.Test;

public class GmsMeasurementMessagesTest {

    @Test
    public void messageWithNestedMessagesWritesAndParsesBackEqual() throws Exception {
        StringPairMessage pair = new StringPairMessage();
        pair.name = "event";
        pair.value = "screen_view";
        MessageRecord record = new MessageRecord();
        record.timestamp = 1700000000000L;
        record.name = "batch";
        record.attachments = new StringPairMessage[] {pair};
        AddressRecord address = new AddressRecord();
        address.label = "upload";
        address.startTime = 5L;
        address.endTime = 9L;
        address.priority = 2;

        MessageRecord parsedRecord = MessageNano.mergeFrom(new MessageRecord(), MessageNano.toByteArray(record));
        AddressRecord parsedAddress = MessageNano.mergeFrom(new AddressRecord(), MessageNano.toByteArray(address));

        assertEquals(record, parsedRecord);
        assertEquals("screen_view", parsedRecord.attachments[0].value);
        assertEquals(address, parsedAddress);
    }

    @Test
    public void boolFieldsAreSizedWithOneValueByte() throws Exception {
        // version 5 (field 1), enabled true (field 4), verified false (field 5), and an unknown field 9
        byte[] wire = {0x08, 0x05, 0x20, 0x01, 0x28, 0x00, 0x48, 0x07};
        RequestMessage message = MessageNano.mergeFrom(new RequestMessage(), wire);

        assertEquals(Integer.valueOf(5), message.version);
        assertEquals(wire.length, message.getSerializedSize());
        assertArrayEquals(wire, MessageNano.toByteArray(message));
    }
}
