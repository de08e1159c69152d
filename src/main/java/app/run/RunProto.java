/*
 * Defines protocol-buffer messages for a run record: RunRecord holds nine scalar fields, a device
 * string and two repeated lists of TraceItem and MovePoint messages, and RunOperation names the
 * operation numbers that RunRecord keeps as a raw int. Static descriptors and field-accessor
 * tables are built once when the class loads and give the reflective protobuf runtime its view of
 * each type. Each message is parsed by a tag-driven loop in its stream constructor, written by
 * writeTo with zero values left out, and measured by a cached getSerializedSize. Messages are
 * assembled through their Builders: setters change builder fields, buildPartial copies them into a
 * new message, and mergeFrom overlays non-zero values and appends list entries.
 */
package app.run;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RunProto {

    /**
     * Built first because every descriptor below is read from it; the empty dependency array means
     * this file descriptor resolves no other proto files.
     */
    public static Descriptors.FileDescriptor
            fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
                    new String[]{
                            ""
                    },
                    new Descriptors.FileDescriptor[]{
                    });

    /**
     * Static fields initialize in textual order, so runDescriptor must stay below fileDescriptor
     * and above traceItemDescriptor, which reads it through getRunDescriptor; reordering them
     * would make those lookups see null. Top-level message type 0 backs RunRecord and type 1 backs
     * MovePoint.
     */
    public static final Descriptors.Descriptor runDescriptor = getFileDescriptor().getMessageTypes().get(0);
    /**
     * Pairs the run descriptor with accessor names in the descriptor's field order; the accessors
     * themselves are resolved later, when RunRecord or its Builder calls
     * ensureFieldAccessorsInitialized with the concrete classes.
     */
    public static final GeneratedMessage.FieldAccessorTable runFieldTable =
            new GeneratedMessage.FieldAccessorTable(runDescriptor,
                    new String[]{"RunID", "RunOp", "Uid", "MoveState", "Index", "Time", "", "Steps", "Kcal", "Device"
                            , "MoveData", "TraceItems"});

    /**
     * Nested type 0 of the run message, used by RunRecord.TraceItem; this line depends on
     * runDescriptor already being assigned above.
     */
    public static final Descriptors.Descriptor traceItemDescriptor = getRunDescriptor().getNestedTypes().get(0);
    public static final GeneratedMessage.FieldAccessorTable traceItemFieldTable =
            new GeneratedMessage.FieldAccessorTable(traceItemDescriptor,
                    new String[]{"", "", "", ""});

    /**
     * Second top-level type in the file descriptor; MovePoint and its Builder both reach it
     * through getMovePointDescriptor.
     */
    public static final Descriptors.Descriptor movePointDescriptor = getFileDescriptor().getMessageTypes().get(1);
    public static final GeneratedMessage.FieldAccessorTable movePointFieldTable =
            new GeneratedMessage.FieldAccessorTable(movePointDescriptor,
                    new String[]{"Time", "Longitude", "Latitude", "Vertical", "Horizontal", "Altitude", "Direction", "Speed"
                            , "Step", "", "", "", "Energy", "Power"});

    public static Descriptors.Descriptor getRunDescriptor() {
        return runDescriptor;
    }

    public static GeneratedMessage.FieldAccessorTable getRunFieldTable() {
        return runFieldTable;
    }

    public static Descriptors.Descriptor getTraceItemDescriptor() {
        return traceItemDescriptor;
    }


    public static GeneratedMessage.FieldAccessorTable getTraceItemFieldTable() {
        return traceItemFieldTable;
    }

    public static Descriptors.Descriptor getMovePointDescriptor() {
        return movePointDescriptor;
    }


    public static GeneratedMessage.FieldAccessorTable getMovePointFieldTable() {
        return movePointFieldTable;
    }

    public static Descriptors.FileDescriptor getFileDescriptor() {
        return fileDescriptor;
    }

    /**
     * Operation numbers for RunRecord.runOp. Constants 0 to 2 are named, and UNRECOGNIZED stands
     * for a number with no constant. RunRecord stores the number as a raw int, so a value outside
     * 0 to 2 is kept exactly as read.
     */
    public enum RunOperation
            implements Internal.EnumLite {
        Update_Run(0),
        Pause_Run(1),
        Finish_Run(2),
        UNRECOGNIZED(-1);

        /**
         * Maps a wire number to a constant by array position, which works because each named
         * constant's number equals its ordinal. The upper bound VALUES.length - 1 leaves out the
         * trailing UNRECOGNIZED entry: with four constants, numbers 0, 1 and 2 resolve, while 3 or
         * -1 return null. VALUES is read only when the method runs, after class initialization has
         * filled it.
         */
        public static final Internal.EnumLiteMap<RunOperation> internalValueMap = new Internal.EnumLiteMap<RunOperation>() {
            public RunOperation findValueByNumber(int number) {
                return number >= 0 && number < VALUES.length - 1 ? VALUES[number] : null;
            }
        };
        /**
         * Cached result of values(), so lookups do not clone the array on each call; its order is
         * declaration order, which the position-based lookup above depends on.
         */
        public static final RunOperation[] VALUES = values();
        public final int value;

        RunOperation(int index) {
            this.value = index;
        }

        @Override
        public final int getNumber() {
            // UNRECOGNIZED has no wire number of its own, so asking for it throws
            // IllegalArgumentException; setRunOp in the run builder calls this method and
            // therefore rejects UNRECOGNIZED the same way.
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

    }

    /**
     * Message of fourteen scalar fields: one int64, two doubles, nine floats and two int32 values,
     * numbered 1 to 14 in declaration order. RunRecord carries a list of these as its field 12.
     */
    public static final class MovePoint extends
            GeneratedMessage
            implements MessageOrBuilder {
        /**
         * Every parse of this type ends here: parsePartialFrom builds a MovePoint straight from
         * the stream through the stream constructor, and the Builder's stream mergeFrom goes
         * through this parser too.
         */
        public static final Parser<MovePoint> PARSER =
                new AbstractParser<MovePoint>() {

                    @Override
                    public MovePoint parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new MovePoint(input, extensionRegistry);
                    }
                };
        /**
         * Shared all-zero instance; toBuilder, newBuilder and mergeFrom compare against it by
         * identity to skip needless work.
         */
        public static final MovePoint DEFAULT_INSTANCE = new MovePoint();

        /**
         * -1 means not yet checked and 1 means initialized; isInitialized caches its answer here.
         */
        public byte memoizedIsInitialized = -1;
        public long time;
        public double longitude;
        public double latitude;
        public float vertical;
        public float horizontal;
        public float altitude;
        public float direction;
        public float speed;
        public int step;
        public float accuracy;
        public float verticalAccuracy;
        public float horizontalAccuracy;
        public int energy;
        public float power;

        public MovePoint() {
        }

        public MovePoint(
                GeneratedMessage.Builder<?> builder) {
            // super(builder) takes the builder's unknown fields; the field values themselves are
            // assigned afterwards by Builder.buildPartial.
            super(builder);
        }

        /**
         * Reads fields until tag 0 marks the end of input or parseUnknownField refuses a tag. Each
         * case label is a full tag, the field number shifted left three bits plus the wire type: 8
         * is field 1 as a varint, 17 is field 2 as fixed64, 37 is field 4 as fixed32. A field
         * number seen twice overwrites the earlier value, so the last occurrence wins.
         */
        public MovePoint(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Calling this() first leaves every field at zero, so fields absent from the input
            // read as their defaults.
            this();
            // Checked before any byte is consumed, so a missing registry fails without touching
            // the stream.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    // Java takes default only when no case label matches, so placing it first does
                    // not change dispatch; tags this type does not know are kept in unknownFields
                    // and written back out by writeTo.
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // A false return ends the loop the same way tag 0 does, leaving the
                            // fields read so far in place.
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {

                            time = input.readInt64();
                            break;
                        }
                        // Tag 17 = (2 << 3) | 1: field 2 read as an 8-byte little-endian double;
                        // tag 25 is field 3 in the same form.
                        case 17: {

                            longitude = input.readDouble();
                            break;
                        }
                        case 25: {

                            latitude = input.readDouble();
                            break;
                        }
                        // Tag 37 = (4 << 3) | 5: a 4-byte float for field 4; tags 45, 53, 61 and
                        // 69 follow the same pattern for fields 5 to 8.
                        case 37: {

                            vertical = input.readFloat();
                            break;
                        }
                        case 45: {

                            horizontal = input.readFloat();
                            break;
                        }
                        case 53: {

                            altitude = input.readFloat();
                            break;
                        }
                        case 61: {

                            direction = input.readFloat();
                            break;
                        }
                        case 69: {

                            speed = input.readFloat();
                            break;
                        }
                        // Tag 72 = (9 << 3) | 0, a varint; energy at tag 104 = (13 << 3) | 0 is
                        // the only other varint besides time.
                        case 72: {

                            step = input.readInt32();
                            break;
                        }
                        // Tags 85, 93 and 101 are fields 10, 11 and 12, each a 4-byte float.
                        case 85: {

                            accuracy = input.readFloat();
                            break;
                        }
                        case 93: {

                            verticalAccuracy = input.readFloat();
                            break;
                        }
                        case 101: {

                            horizontalAccuracy = input.readFloat();
                            break;
                        }
                        case 104: {

                            energy = input.readInt32();
                            break;
                        }
                        // Tag 117 = (14 << 3) | 5, the last known field.
                        case 117: {

                            power = input.readFloat();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message travels with the exception, so the Builder's stream
                // mergeFrom can still merge what was read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are wrapped, so the constructor only ever throws
                // InvalidProtocolBufferException.
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike. The exception above already refers to this
                // same object, so an unfinished message also carries the unknown fields collected
                // up to the error.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            // Static, so the type can be reached without an instance; hashCode mixes this
            // descriptor's hash in first.
            return RunProto.getMovePointDescriptor();
        }

        public static Parser<MovePoint> parser() {
            return PARSER;
        }

        @Override
        public Parser<MovePoint> getParserForType() {
            return PARSER;
        }

        public static MovePoint getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            // Goes through toBuilder on the default instance, which returns an empty Builder
            // without merging anything.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public long getTime() {
            return time;
        }

        public double getLongitude() {
            return longitude;
        }

        public double getLatitude() {
            return latitude;
        }

        public float getVertical() {
            return vertical;
        }

        public float getHorizontal() {
            return horizontal;
        }

        public float getAltitude() {
            return altitude;
        }

        public float getDirection() {
            return direction;
        }

        public float getSpeed() {
            return speed;
        }

        public int getStep() {
            return step;
        }

        public float getAccuracy() {
            return accuracy;
        }

        public float getVerticalAccuracy() {
            return verticalAccuracy;
        }

        public float getHorizontalAccuracy() {
            return horizontalAccuracy;
        }

        public int getEnergy() {
            return energy;
        }

        public float getPower() {
            return power;
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public final boolean isInitialized() {
            // There is nothing to check here: the only value this method stores is 1, so the first
            // call returns true and later calls hit the cache. A 0 stored elsewhere would be
            // honoured.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Fields are written in ascending number order, and each one equal to its zero default
            // is skipped, so an all-zero MovePoint serializes to nothing but its unknown fields.
            if (time != 0L) {
                output.writeInt64(1, time);
            }
            // Floating values are tested on their raw bits: +0.0 has all bits zero and is skipped,
            // while -0.0 (sign bit set, 0x8000000000000000 for a double) and NaN are written.
            if (Double.doubleToRawLongBits(longitude) != 0) {
                output.writeDouble(2, longitude);
            }
            if (Double.doubleToRawLongBits(latitude) != 0) {
                output.writeDouble(3, latitude);
            }
            if (Float.floatToRawIntBits(vertical) != 0) {
                output.writeFloat(4, vertical);
            }
            if (Float.floatToRawIntBits(horizontal) != 0) {
                output.writeFloat(5, horizontal);
            }
            if (Float.floatToRawIntBits(altitude) != 0) {
                output.writeFloat(6, altitude);
            }
            if (Float.floatToRawIntBits(direction) != 0) {
                output.writeFloat(7, direction);
            }
            if (Float.floatToRawIntBits(speed) != 0) {
                output.writeFloat(8, speed);
            }
            if (step != 0) {
                output.writeInt32(9, step);
            }
            if (Float.floatToRawIntBits(accuracy) != 0) {
                output.writeFloat(10, accuracy);
            }
            if (Float.floatToRawIntBits(verticalAccuracy) != 0) {
                output.writeFloat(11, verticalAccuracy);
            }
            if (Float.floatToRawIntBits(horizontalAccuracy) != 0) {
                output.writeFloat(12, horizontalAccuracy);
            }
            if (energy != 0) {
                output.writeInt32(13, energy);
            }
            if (Float.floatToRawIntBits(power) != 0) {
                output.writeFloat(14, power);
            }
            // Unknown fields come last, after all known fields, and include whatever the parser
            // preserved.
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // Mirrors writeTo's skip tests exactly, so the size matches the bytes written.
            // memoizedSize starts at -1; the first result is stored and returned unchanged on
            // later calls, which relies on the fields not changing after that first call.
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            // Worked sizes: a double costs 1 tag byte plus 8, so 9; a float costs 1 plus 4, so 5;
            // time = 300 costs 1 tag byte plus a 2-byte varint, so 3.
            if (time != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(1, time);
            }
            if (Double.doubleToRawLongBits(longitude) != 0) {
                size += CodedOutputStream
                        .computeDoubleSize(2, longitude);
            }
            if (Double.doubleToRawLongBits(latitude) != 0) {
                size += CodedOutputStream
                        .computeDoubleSize(3, latitude);
            }
            if (Float.floatToRawIntBits(vertical) != 0) {
                size += CodedOutputStream
                        .computeFloatSize(4, vertical);
            }
            if (Float.floatToRawIntBits(horizontal) != 0) {
                size += CodedOutputStream
                        .computeFloatSize(5, horizontal);
            }
            if (Float.floatToRawIntBits(altitude) != 0) {
                size += CodedOutputStream
                        .computeFloatSize(6, altitude);
            }
            if (Float.floatToRawIntBits(direction) != 0) {
                size += CodedOutputStream
                        .computeFloatSize(7, direction);
            }
            if (Float.floatToRawIntBits(speed) != 0) {
                size += CodedOutputStream
                        .computeFloatSize(8, speed);
            }
            if (step != 0) {
                size += CodedOutputStream
                        .computeInt32Size(9, step);
            }
            if (Float.floatToRawIntBits(accuracy) != 0) {
                size += CodedOutputStream
                        .computeFloatSize(10, accuracy);
            }
            if (Float.floatToRawIntBits(verticalAccuracy) != 0) {
                size += CodedOutputStream
                        .computeFloatSize(11, verticalAccuracy);
            }
            if (Float.floatToRawIntBits(horizontalAccuracy) != 0) {
                size += CodedOutputStream
                        .computeFloatSize(12, horizontalAccuracy);
            }
            if (energy != 0) {
                size += CodedOutputStream
                        .computeInt32Size(13, energy);
            }
            if (Float.floatToRawIntBits(power) != 0) {
                size += CodedOutputStream
                        .computeFloatSize(14, power);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            // Fields are compared in number order and the method stops at the first difference; an
            // object that is not a MovePoint is handed to the superclass equals.
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof MovePoint)) {
                return super.equals(obj);
            }
            MovePoint other = (MovePoint) obj;

            if (getTime()
                    != other.getTime()) return false;
            // Doubles and floats are compared through doubleToLongBits and floatToIntBits rather
            // than ==, so NaN equals NaN and 0.0 differs from -0.0; hashCode uses the same
            // conversions, which keeps the two methods consistent.
            if (Double.doubleToLongBits(getLongitude())
                    != Double.doubleToLongBits(
                    other.getLongitude())) return false;
            if (Double.doubleToLongBits(getLatitude())
                    != Double.doubleToLongBits(
                    other.getLatitude())) return false;
            if (Float.floatToIntBits(getVertical())
                    != Float.floatToIntBits(
                    other.getVertical())) return false;
            if (Float.floatToIntBits(getHorizontal())
                    != Float.floatToIntBits(
                    other.getHorizontal())) return false;
            if (Float.floatToIntBits(getAltitude())
                    != Float.floatToIntBits(
                    other.getAltitude())) return false;
            if (Float.floatToIntBits(getDirection())
                    != Float.floatToIntBits(
                    other.getDirection())) return false;
            if (Float.floatToIntBits(getSpeed())
                    != Float.floatToIntBits(
                    other.getSpeed())) return false;
            if (getStep()
                    != other.getStep()) return false;
            if (Float.floatToIntBits(getAccuracy())
                    != Float.floatToIntBits(
                    other.getAccuracy())) return false;
            if (Float.floatToIntBits(getVerticalAccuracy())
                    != Float.floatToIntBits(
                    other.getVerticalAccuracy())) return false;
            if (Float.floatToIntBits(getHorizontalAccuracy())
                    != Float.floatToIntBits(
                    other.getHorizontalAccuracy())) return false;
            if (getEnergy()
                    != other.getEnergy()) return false;
            if (Float.floatToIntBits(getPower())
                    != Float.floatToIntBits(
                    other.getPower())) return false;
            // Unknown fields count too, so two points with equal known fields but different
            // preserved unknown data are unequal.
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // memoizedHashCode uses 0 to mean not computed, so a hash that happens to come out as
            // 0 is recomputed on each call.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // For each field the running hash is multiplied by 37 and the field number added, then
            // multiplied by 53 and the value's hash added; int fields add their value directly.
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + 1;
            // Internal.hashLong folds the high and low 32 bits together; for time = 4294967296 (1
            // << 32) it yields 1.
            hash = (53 * hash) + Internal.hashLong(
                    getTime());
            hash = (37 * hash) + 2;
            hash = (53 * hash) + Internal.hashLong(
                    Double.doubleToLongBits(getLongitude()));
            hash = (37 * hash) + 3;
            hash = (53 * hash) + Internal.hashLong(
                    Double.doubleToLongBits(getLatitude()));
            hash = (37 * hash) + 4;
            hash = (53 * hash) + Float.floatToIntBits(
                    getVertical());
            hash = (37 * hash) + 5;
            hash = (53 * hash) + Float.floatToIntBits(
                    getHorizontal());
            hash = (37 * hash) + 6;
            hash = (53 * hash) + Float.floatToIntBits(
                    getAltitude());
            hash = (37 * hash) + 7;
            hash = (53 * hash) + Float.floatToIntBits(
                    getDirection());
            hash = (37 * hash) + 8;
            hash = (53 * hash) + Float.floatToIntBits(
                    getSpeed());
            hash = (37 * hash) + 9;
            hash = (53 * hash) + getStep();
            hash = (37 * hash) + 10;
            hash = (53 * hash) + Float.floatToIntBits(
                    getAccuracy());
            hash = (37 * hash) + 11;
            hash = (53 * hash) + Float.floatToIntBits(
                    getVerticalAccuracy());
            hash = (37 * hash) + 12;
            hash = (53 * hash) + Float.floatToIntBits(
                    getHorizontalAccuracy());
            hash = (37 * hash) + 13;
            hash = (53 * hash) + getEnergy();
            hash = (37 * hash) + 14;
            hash = (53 * hash) + Float.floatToIntBits(
                    getPower());
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public MovePoint getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            // The default instance yields a fresh Builder with no merge. Any other instance is
            // copied into a new Builder through mergeFrom(MovePoint), which copies only non-zero
            // fields; that gives the same result here because a new Builder starts at zero.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType(BuilderParent parent) {
            // The parent form lets a builder created for a nested field report its changes to the
            // enclosing builder.
            Builder builder = new Builder(parent);
            return builder;
        }

        @Override
        public FieldAccessorTable internalGetFieldAccessorTable() {
            // ensureFieldAccessorsInitialized binds the shared table to the message and builder
            // classes on first use; the message and its Builder return the same table.
            return RunProto.getMovePointFieldTable()
                    .ensureFieldAccessorsInitialized(MovePoint.class, Builder.class);
        }

        /**
         * Mutable counterpart that holds the same fourteen fields. Setters return this for
         * chaining and call onChanged so a parent builder, if any, learns of the change; build and
         * buildPartial copy the fields into a new MovePoint.
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
                implements MessageOrBuilder {
            public long time;
            public double longitude;
            public double latitude;
            public float vertical;
            public float horizontal;
            public float altitude;
            public float direction;
            public float speed;
            public int step;
            public float accuracy;
            public float verticalAccuracy;
            public float horizontalAccuracy;
            public int energy;
            public float power;

            public Builder() {
                maybeForceBuilders();
            }

            public Builder(
                    BuilderParent parent) {
                // Used when the builder is obtained through newBuilderForType(parent), so its
                // edits are reported to that parent.
                super(parent);
                maybeForceBuilders();
            }

            public Builder setTime(long value) {

                time = value;
                onChanged();
                return this;
            }

            public Builder setLongitude(double value) {

                longitude = value;
                onChanged();
                return this;
            }

            public Builder setLatitude(double value) {

                latitude = value;
                onChanged();
                return this;
            }

            public Builder setVertical(float value) {

                vertical = value;
                onChanged();
                return this;
            }

            public Builder setHorizontal(float value) {

                horizontal = value;
                onChanged();
                return this;
            }

            public Builder setAltitude(float value) {

                altitude = value;
                onChanged();
                return this;
            }

            public Builder setDirection(float value) {

                direction = value;
                onChanged();
                return this;
            }

            public Builder setSpeed(float value) {

                speed = value;
                onChanged();
                return this;
            }

            public Builder setStep(int value) {

                step = value;
                onChanged();
                return this;
            }

            public Builder setAccuracy(float value) {

                accuracy = value;
                onChanged();
                return this;
            }

            public Builder setVerticalAccuracy(float value) {

                verticalAccuracy = value;
                onChanged();
                return this;
            }

            public Builder setHorizontalAccuracy(float value) {

                horizontalAccuracy = value;
                onChanged();
                return this;
            }

            /**
             * Stores its argument in energy, field 13; mergeFrom(MovePoint) copies energy through
             * this method.
             */
            public Builder setSpeedCount(int value) {

                energy = value;
                onChanged();
                return this;
            }

            public Builder setPower(float value) {

                power = value;
                onChanged();
                return this;
            }

            @Override
            public FieldAccessorTable
            internalGetFieldAccessorTable() {
                return RunProto.getMovePointFieldTable()
                        .ensureFieldAccessorsInitialized(MovePoint.class, Builder.class);
            }

            // This message has no nested field builders to create eagerly.
            public final void maybeForceBuilders() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return RunProto.getMovePointDescriptor();
            }

            @Override
            public MovePoint getDefaultInstanceForType() {
                return MovePoint.getDefaultInstance();
            }

            @Override
            public MovePoint build() {
                MovePoint result = buildPartial();
                // The message's isInitialized only ever stores 1, so this check passes unless 0
                // was stored elsewhere.
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public MovePoint buildPartial() {
                // Each field is copied by value into a new message, so setter calls made on this
                // builder afterwards do not change the returned MovePoint. onBuilt lets the base
                // builder record that a message was produced.
                MovePoint result = new MovePoint(this);

                result.time = time;
                result.longitude = longitude;
                result.latitude = latitude;
                result.vertical = vertical;
                result.horizontal = horizontal;
                result.altitude = altitude;
                result.direction = direction;
                result.speed = speed;
                result.step = step;
                result.accuracy = accuracy;
                result.verticalAccuracy = verticalAccuracy;
                result.horizontalAccuracy = horizontalAccuracy;
                result.energy = energy;
                result.power = power;

                onBuilt();

                return result;
            }

            @Override
            public Builder clone() {
                // Delegates to the base builder; the covariant return type keeps chained calls
                // typed as this Builder.
                return super.clone();
            }

            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                // Reflective setters resolve the field through the accessor table from
                // internalGetFieldAccessorTable; the override only narrows the return type.
                return super.setField(field, value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                // A MovePoint takes the typed path below; any other message type goes through the
                // superclass's reflective merge.
                if (other instanceof MovePoint) {
                    return mergeFrom((MovePoint) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(MovePoint other) {
                // Overlays only non-zero fields from other, so a zero in other never clears a
                // value already set here: with step = 5 here and other.step = 0, step stays 5,
                // while other.step = 7 replaces it. The identity check against the default
                // instance skips the work when there is nothing to copy.
                if (other == MovePoint.getDefaultInstance()) return this;
                if (other.getTime() != 0L) {
                    setTime(other.getTime());
                }
                if (other.getLongitude() != 0D) {
                    setLongitude(other.getLongitude());
                }
                if (other.getLatitude() != 0D) {
                    setLatitude(other.getLatitude());
                }
                if (other.getVertical() != 0F) {
                    setVertical(other.getVertical());
                }
                if (other.getHorizontal() != 0F) {
                    setHorizontal(other.getHorizontal());
                }
                if (other.getAltitude() != 0F) {
                    setAltitude(other.getAltitude());
                }
                if (other.getDirection() != 0F) {
                    setDirection(other.getDirection());
                }
                if (other.getSpeed() != 0F) {
                    setSpeed(other.getSpeed());
                }
                if (other.getStep() != 0) {
                    setStep(other.getStep());
                }
                if (other.getAccuracy() != 0F) {
                    setAccuracy(other.getAccuracy());
                }
                if (other.getVerticalAccuracy() != 0F) {
                    setVerticalAccuracy(other.getVerticalAccuracy());
                }
                if (other.getHorizontalAccuracy() != 0F) {
                    setHorizontalAccuracy(other.getHorizontalAccuracy());
                }
                if (other.getEnergy() != 0) {
                    setSpeedCount(other.getEnergy());
                }
                if (other.getPower() != 0F) {
                    setPower(other.getPower());
                }
                // Unknown fields are merged rather than replaced, so entries already on this
                // builder survive.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Parses a whole MovePoint and then merges it. On a parse error the partial
                // message attached by the constructor is taken first, so the finally block merges
                // whatever was read before the exception, after unwrapIOException exposes a
                // wrapped I/O error as itself.
                MovePoint parsedMessage = null;
                try {
                    parsedMessage = MovePoint.parser().parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (MovePoint) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }

    }

    /**
     * Message for one run: nine scalar fields, a device string, and two repeated message lists,
     * traceItems as field 11 and moveData as field 12. The Builder below decides when those lists
     * may be shared with a message and when they must be copied.
     */
    public static final class RunRecord extends
            GeneratedMessage
            implements MessageOrBuilder {
        public static final Parser<RunRecord> PARSER =
                new AbstractParser<RunRecord>() {

                    @Override
                    public RunRecord parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new RunRecord(input, extensionRegistry);
                    }
                };
        public static final RunRecord DEFAULT_INSTANCE = new RunRecord();

        public byte memoizedIsInitialized = -1;
        public long runId;
        /**
         * Raw enum number; 0 corresponds to Update_Run, and numbers with no RunOperation constant
         * are kept as read.
         */
        public int runOp;
        public long uid;
        public int moveState;
        public int index;
        public long time;
        public int sequence;
        public int steps;
        public int kcal;
        // Holds either a String or a ByteString.
        public volatile Object device;
        /**
         * Each list starts as the shared empty list and is replaced only when parsing or a builder
         * supplies entries.
         */
        public List<TraceItem> traceItems;
        public List<MovePoint> moveData;

        public RunRecord() {
            // Sets the empty defaults that the stream constructor relies on: a record with no
            // field 11 or 12 entries keeps these shared empty lists, and device starts as the
            // empty string rather than null.
            runOp = 0;
            device = "";
            traceItems = Collections.emptyList();
            moveData = Collections.emptyList();
        }

        public RunRecord(
                GeneratedMessage.Builder<?> builder) {
            // Fields are filled in afterwards by Builder.buildPartial, not here.
            super(builder);
        }

        public RunRecord(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // this() installs the empty lists and empty device that fields absent from the input
            // keep.
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            // Records which lists this parse has allocated: bit 0x1 for traceItems and bit 0x2 for
            // moveData, so a list is created on its first element and later elements append to it.
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {

                            runId = input.readInt64();
                            break;
                        }
                        case 16: {
                            // Enums travel as varints; the number is stored without being checked
                            // against RunOperation, so an unknown operation survives a
                            // parse-and-write round trip.
                            int rawValue = input.readEnum();
                            runOp = (int) rawValue;
                            break;
                        }
                        case 24: {

                            uid = input.readInt64();
                            break;
                        }
                        case 32: {

                            moveState = input.readInt32();
                            break;
                        }
                        case 40: {

                            index = input.readInt32();
                            break;
                        }
                        case 48: {

                            time = input.readInt64();
                            break;
                        }
                        case 56: {

                            sequence = input.readInt32();
                            break;
                        }
                        case 64: {

                            steps = input.readInt32();
                            break;
                        }
                        case 72: {

                            kcal = input.readInt32();
                            break;
                        }
                        case 82: {
                            // Tag 82 = (10 << 3) | 2, length-delimited. readStringRequireUtf8
                            // rejects invalid UTF-8, so a parsed device is a decoded String, not a
                            // ByteString.
                            String s = input.readStringRequireUtf8();

                            device = s;
                            break;
                        }
                        case 90: {
                            // Tag 90 = (11 << 3) | 2: each occurrence carries one complete
                            // TraceItem, so repeated tags collect entries in wire order. The first
                            // one replaces the shared empty list with a fresh ArrayList, because
                            // Collections.emptyList cannot be added to.
                            if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                                traceItems = new ArrayList<TraceItem>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            traceItems.add(
                                    input.readMessage(TraceItem.parser(), extensionRegistry));
                            break;
                        }
                        case 98: {
                            // Tag 98 = (12 << 3) | 2, handled like field 11 but with bit 0x2 and
                            // MovePoint.parser(); three tag-98 entries give a three-element list
                            // in arrival order.
                            if (!((mutable_bitField0_ & 0x00000002) != 0)) {
                                moveData = new ArrayList<MovePoint>();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            moveData.add(
                                    input.readMessage(MovePoint.parser(), extensionRegistry));
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Only lists allocated by this parse are wrapped; untouched fields keep the
                // constructor's empty list. The wrapping sits in finally, so an unfinished message
                // handed back with an exception is read-only as well.
                if (((mutable_bitField0_ & 0x00000001) != 0)) {
                    traceItems = Collections.unmodifiableList(traceItems);
                }
                if (((mutable_bitField0_ & 0x00000002) != 0)) {
                    moveData = Collections.unmodifiableList(moveData);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return RunProto.getRunDescriptor();
        }

        public static Parser<RunRecord> parser() {
            return PARSER;
        }

        @Override
        public Parser<RunRecord> getParserForType() {
            return PARSER;
        }

        public static RunRecord getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public long getRunId() {
            return runId;
        }

        public int getRunOpValue() {
            // Returns the raw number, including numbers for which RunOperation has no constant.
            return runOp;
        }

        public long getUid() {
            return uid;
        }

        public int getMoveState() {
            return moveState;
        }

        public int getIndex() {
            return index;
        }

        public long getTime() {
            return time;
        }

        public int getSequence() {
            return sequence;
        }

        public int getSteps() {
            return steps;
        }

        public int getKcal() {
            return kcal;
        }

        // Decodes the stored bytes once and caches the resulting string.
        public String getDevice() {
            // Reading the volatile field once into ref keeps the type test and the cast on the
            // same value even if another thread swaps in the decoded String meanwhile; a racing
            // decode only repeats the work and stores an equal String.
            Object ref = device;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                device = s;
                return s;
            }
        }

        public List<TraceItem> getTraceItemsList() {
            // Returns the stored list itself rather than a copy.
            return traceItems;
        }

        public int getTraceItemsCount() {
            return traceItems.size();
        }

        public List<MovePoint> getMoveDataList() {
            return moveData;
        }

        public int getMoveDataCount() {
            return moveData.size();
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public final boolean isInitialized() {
            // The entries of the nested lists are not visited; the only value this method stores
            // is 1.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Scalars are written in field-number order with zeros skipped, then every trace item,
            // then every move point, then the unknown fields.
            if (runId != 0L) {
                output.writeInt64(1, runId);
            }
            // Update_Run.getNumber() is 0, so this is the same zero-default test as the other
            // fields, done through the enum.
            if (runOp != RunOperation.Update_Run
                    .getNumber()) {
                output.writeEnum(2, runOp);
            }
            if (uid != 0L) {
                output.writeInt64(3, uid);
            }
            if (moveState != 0) {
                output.writeInt32(4, moveState);
            }
            if (index != 0) {
                output.writeInt32(5, index);
            }
            if (time != 0L) {
                output.writeInt64(6, time);
            }
            if (sequence != 0) {
                output.writeInt32(7, sequence);
            }
            if (steps != 0) {
                output.writeInt32(8, steps);
            }
            if (kcal != 0) {
                output.writeInt32(9, kcal);
            }
            // isStringEmpty and writeString accept both the String and the ByteString form, so
            // device is written without forcing a decode.
            if (!GeneratedMessage.isStringEmpty(device)) {
                GeneratedMessage.writeString(output, 10, device);
            }
            for (int i = 0; i < traceItems.size(); i++) {
                // Each entry gets its own tag and length prefix; writeMessage needs the entry's
                // size for that prefix, so each element's cached getSerializedSize is consulted
                // here.
                output.writeMessage(11, traceItems.get(i));
            }
            for (int i = 0; i < moveData.size(); i++) {
                output.writeMessage(12, moveData.get(i));
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // Must stay in step with writeTo. computeMessageSize counts the tag, the varint length
            // prefix and the element's own size: a MovePoint holding only time = 1 is 2 bytes, so
            // its entry costs 1 + 1 + 2 = 4 bytes.
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (runId != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(1, runId);
            }
            if (runOp != RunOperation.Update_Run
                    .getNumber()) {
                size += CodedOutputStream
                        .computeEnumSize(2, runOp);
            }
            if (uid != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(3, uid);
            }
            if (moveState != 0) {
                size += CodedOutputStream
                        .computeInt32Size(4, moveState);
            }
            if (index != 0) {
                size += CodedOutputStream
                        .computeInt32Size(5, index);
            }
            if (time != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(6, time);
            }
            if (sequence != 0) {
                size += CodedOutputStream
                        .computeInt32Size(7, sequence);
            }
            if (steps != 0) {
                size += CodedOutputStream
                        .computeInt32Size(8, steps);
            }
            if (kcal != 0) {
                size += CodedOutputStream
                        .computeInt32Size(9, kcal);
            }
            if (!GeneratedMessage.isStringEmpty(device)) {
                size += GeneratedMessage.computeStringSize(10, device);
            }
            for (int i = 0; i < traceItems.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(11, traceItems.get(i));
            }
            for (int i = 0; i < moveData.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(12, moveData.get(i));
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof RunRecord)) {
                return super.equals(obj);
            }
            RunRecord other = (RunRecord) obj;

            if (getRunId()
                    != other.getRunId()) return false;
            // runOp is compared as a raw number, so two unknown operation codes match only when
            // they are identical.
            if (runOp != other.runOp) return false;
            if (getUid()
                    != other.getUid()) return false;
            if (getMoveState()
                    != other.getMoveState()) return false;
            if (getIndex()
                    != other.getIndex()) return false;
            if (getTime()
                    != other.getTime()) return false;
            if (getSequence()
                    != other.getSequence()) return false;
            if (getSteps()
                    != other.getSteps()) return false;
            if (getKcal()
                    != other.getKcal()) return false;
            // getDevice decodes either side if needed, so the String and ByteString forms of the
            // same text compare equal.
            if (!getDevice()
                    .equals(other.getDevice())) return false;
            // List.equals pairs elements by position and calls each element's equals, so the same
            // entries in a different order are unequal.
            if (!getTraceItemsList()
                    .equals(other.getTraceItemsList())) return false;
            if (!getMoveDataList()
                    .equals(other.getMoveDataList())) return false;
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Same memoized mixing scheme as MovePoint, with 0 again meaning not computed.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + 1;
            hash = (53 * hash) + Internal.hashLong(
                    getRunId());
            hash = (37 * hash) + 2;
            hash = (53 * hash) + runOp;
            hash = (37 * hash) + 3;
            hash = (53 * hash) + Internal.hashLong(
                    getUid());
            hash = (37 * hash) + 4;
            hash = (53 * hash) + getMoveState();
            hash = (37 * hash) + 5;
            hash = (53 * hash) + getIndex();
            hash = (37 * hash) + 6;
            hash = (53 * hash) + Internal.hashLong(
                    getTime());
            hash = (37 * hash) + 7;
            hash = (53 * hash) + getSequence();
            hash = (37 * hash) + 8;
            hash = (53 * hash) + getSteps();
            hash = (37 * hash) + 9;
            hash = (53 * hash) + getKcal();
            hash = (37 * hash) + 10;
            hash = (53 * hash) + getDevice().hashCode();
            // Repeated fields contribute only when non-empty, so an empty list adds nothing, not
            // even its field number; equal records still hash alike because equal lists are either
            // both empty or both present.
            if (getTraceItemsCount() > 0) {
                hash = (37 * hash) + 11;
                hash = (53 * hash) + getTraceItemsList().hashCode();
            }
            if (getMoveDataCount() > 0) {
                hash = (37 * hash) + 12;
                hash = (53 * hash) + getMoveDataList().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public RunRecord getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            // Merging into a fresh builder lets the lists be shared instead of copied, because
            // mergeFrom adopts other's list when the builder's own list is empty.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType(BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        @Override
        public FieldAccessorTable internalGetFieldAccessorTable() {
            return RunProto.getRunFieldTable()
                    .ensureFieldAccessorsInitialized(RunRecord.class, Builder.class);
        }

        /**
         * Nested message of four int32 fields, carried as the repeated field 11 of RunRecord. Its
         * wire numbers are value 1, kind 2, sequence 3 and index 4, which differs from the
         * declaration order of its Java fields.
         */
        public static final class TraceItem extends
                GeneratedMessage
                implements MessageOrBuilder {
            /**
             * Declared before PARSER here, the reverse of MovePoint; neither initializer reads the
             * other, so their order has no effect.
             */
            public static final TraceItem DEFAULT_INSTANCE = new TraceItem();
            public static final Parser<TraceItem> PARSER =
                    new AbstractParser<TraceItem>() {

                        @Override
                        public TraceItem parsePartialFrom(
                                CodedInputStream input,
                                ExtensionRegistryLite extensionRegistry)
                                throws InvalidProtocolBufferException {
                            return new TraceItem(input, extensionRegistry);
                        }
                    };

            public byte memoizedIsInitialized = -1;
            public int sequence;
            public int index;
            public int kind;
            public int value;

            public TraceItem() {
            }

            public TraceItem(
                    GeneratedMessage.Builder<?> builder) {
                super(builder);
            }

            /**
             * Four varint tags: 8, 16, 24 and 32 are fields 1 to 4 with wire type 0, assigned to
             * value, kind, sequence and index in that order.
             */
            public TraceItem(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                this();
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                UnknownFieldSet.Builder unknownFields =
                        UnknownFieldSet.newBuilder();
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                if (!parseUnknownField(input, unknownFields,
                                        extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 8: {

                                value = input.readInt32();
                                break;
                            }
                            case 16: {

                                kind = input.readInt32();
                                break;
                            }
                            case 24: {

                                sequence = input.readInt32();
                                break;
                            }
                            case 32: {

                                index = input.readInt32();
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Same error handling as MovePoint: the partial message travels with the
                    // exception, and the finally block below still records the unknown fields.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(
                            e).setUnfinishedMessage(this);
                } finally {
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                }
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return RunProto.getTraceItemDescriptor();
            }

            public static Parser<TraceItem> parser() {
                return PARSER;
            }

            @Override
            public Parser<TraceItem> getParserForType() {
                return PARSER;
            }

            public static TraceItem getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public int getSequence() {
                return sequence;
            }

            public int getIndex() {
                return index;
            }

            public int getKind() {
                return kind;
            }

            public int getValue() {
                return value;
            }

            @Override
            public final UnknownFieldSet
            getUnknownFields() {
                return this.unknownFields;
            }

            @Override
            public final boolean isInitialized() {
                byte isInitialized = memoizedIsInitialized;
                if (isInitialized == 1) return true;
                if (isInitialized == 0) return false;

                memoizedIsInitialized = 1;
                return true;
            }

            @Override
            public void writeTo(CodedOutputStream output)
                    throws IOException {
                // Emits fields by number, value first, and omits zeros; with value = 3 and the
                // rest zero, the output is the two bytes 08 03 followed by any unknown fields.
                if (value != 0) {
                    output.writeInt32(1, value);
                }
                if (kind != 0) {
                    output.writeInt32(2, kind);
                }
                if (sequence != 0) {
                    output.writeInt32(3, sequence);
                }
                if (index != 0) {
                    output.writeInt32(4, index);
                }
                unknownFields.writeTo(output);
            }

            @Override
            public int getSerializedSize() {
                // Mirrors writeTo. A negative int32 is sign-extended to 64 bits as a varint and
                // takes 10 bytes, so value = -1 adds 11 bytes including the tag.
                int size = memoizedSize;
                if (size != -1) return size;

                size = 0;
                if (value != 0) {
                    size += CodedOutputStream
                            .computeInt32Size(1, value);
                }
                if (kind != 0) {
                    size += CodedOutputStream
                            .computeInt32Size(2, kind);
                }
                if (sequence != 0) {
                    size += CodedOutputStream
                            .computeInt32Size(3, sequence);
                }
                if (index != 0) {
                    size += CodedOutputStream
                            .computeInt32Size(4, index);
                }
                size += unknownFields.getSerializedSize();
                memoizedSize = size;
                return size;
            }

            @Override
            public boolean equals(final Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof TraceItem)) {
                    return super.equals(obj);
                }
                TraceItem other = (TraceItem) obj;

                // Compared in wire-number order, value first, with unknown fields last.
                if (getValue()
                        != other.getValue()) return false;
                if (getKind()
                        != other.getKind()) return false;
                if (getSequence()
                        != other.getSequence()) return false;
                if (getIndex()
                        != other.getIndex()) return false;
                if (!unknownFields.equals(other.unknownFields)) return false;
                return true;
            }

            @Override
            public int hashCode() {
                if (memoizedHashCode != 0) {
                    return memoizedHashCode;
                }
                int hash = 41;
                hash = (19 * hash) + getDescriptor().hashCode();
                hash = (37 * hash) + 1;
                hash = (53 * hash) + getValue();
                hash = (37 * hash) + 2;
                hash = (53 * hash) + getKind();
                hash = (37 * hash) + 3;
                hash = (53 * hash) + getSequence();
                hash = (37 * hash) + 4;
                hash = (53 * hash) + getIndex();
                hash = (29 * hash) + unknownFields.hashCode();
                memoizedHashCode = hash;
                return hash;
            }

            @Override
            public TraceItem getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public Builder newBuilderForType() {
                return newBuilder();
            }

            @Override
            public Builder toBuilder() {
                // Same short cut as the other messages: the default instance gives a fresh Builder
                // without a merge.
                return this == DEFAULT_INSTANCE
                        ? new Builder() : new Builder().mergeFrom(this);
            }

            @Override
            public Builder newBuilderForType(BuilderParent parent) {
                Builder builder = new Builder(parent);
                return builder;
            }

            @Override
            public FieldAccessorTable internalGetFieldAccessorTable() {
                return RunProto.getTraceItemFieldTable()
                        .ensureFieldAccessorsInitialized(TraceItem.class, Builder.class);
            }

            /**
             * Plain four-field builder. Each setter records the value and calls onChanged, so an
             * enclosing builder that reached it through a parent link is told of the edit.
             */
            public static final class Builder extends
                    GeneratedMessage.Builder<Builder>
                    implements MessageOrBuilder {
                public int sequence;
                public int index;
                public int kind;
                public int value;

                public Builder() {
                    maybeForceBuilders();
                }

                public Builder(
                        BuilderParent parent) {
                    super(parent);
                    maybeForceBuilders();
                }

                public Builder setValue(int value) {

                    // The parameter shadows the field, hence this.value; the other setters name
                    // their fields directly.
                    this.value = value;
                    onChanged();
                    return this;
                }

                public Builder setKind(int value) {

                    kind = value;
                    onChanged();
                    return this;
                }

                public Builder setSequence(int value) {

                    sequence = value;
                    onChanged();
                    return this;
                }

                public Builder setIndex(int value) {

                    index = value;
                    onChanged();
                    return this;
                }

                @Override
                public FieldAccessorTable
                internalGetFieldAccessorTable() {
                    return RunProto.getTraceItemFieldTable()
                            .ensureFieldAccessorsInitialized(TraceItem.class, Builder.class);
                }

                // This message has no nested field builders to create eagerly.
                public final void maybeForceBuilders() {
                    if (GeneratedMessage.alwaysUseFieldBuilders) {
                    }
                }

                @Override
                public Descriptors.Descriptor
                getDescriptorForType() {
                    return RunProto.getTraceItemDescriptor();
                }

                @Override
                public TraceItem getDefaultInstanceForType() {
                    return TraceItem.getDefaultInstance();
                }

                @Override
                public TraceItem build() {
                    TraceItem result = buildPartial();
                    if (!result.isInitialized()) {
                        throw newUninitializedMessageException(result);
                    }
                    return result;
                }

                @Override
                public TraceItem buildPartial() {
                    // Copies the four fields by value into a new TraceItem, leaving this builder
                    // usable for further edits.
                    TraceItem result = new TraceItem(this);

                    result.value = value;
                    result.kind = kind;
                    result.sequence = sequence;
                    result.index = index;
                    onBuilt();
                    return result;
                }

                @Override
                public Builder clone() {
                    return super.clone();
                }

                @Override
                public Builder setField(
                        Descriptors.FieldDescriptor field,
                        Object value) {
                    return super.setField(field, value);
                }

                @Override
                public Builder addRepeatedField(
                        Descriptors.FieldDescriptor field,
                        Object value) {
                    return super.addRepeatedField(field, value);
                }

                @Override
                public Builder mergeFrom(Message other) {
                    if (other instanceof TraceItem) {
                        return mergeFrom((TraceItem) other);
                    } else {
                        super.mergeFrom(other);
                        return this;
                    }
                }

                public Builder mergeFrom(TraceItem other) {
                    // Only non-zero fields overwrite: merging {kind = 2} into a builder with kind
                    // = 5 and value = 9 gives kind = 2 and value = 9.
                    if (other == TraceItem.getDefaultInstance()) return this;
                    if (other.getValue() != 0) {
                        setValue(other.getValue());
                    }
                    if (other.getKind() != 0) {
                        setKind(other.getKind());
                    }
                    if (other.getSequence() != 0) {
                        setSequence(other.getSequence());
                    }
                    if (other.getIndex() != 0) {
                        setIndex(other.getIndex());
                    }
                    this.mergeUnknownFields(other.unknownFields);
                    onChanged();
                    return this;
                }

                @Override
                public Builder mergeFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    // Merges the partial TraceItem recovered from a failed parse before the
                    // exception propagates, keeping the fields read up to the error.
                    TraceItem parsedMessage = null;
                    try {
                        parsedMessage = TraceItem.parser().parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (TraceItem) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            mergeFrom(parsedMessage);
                        }
                    }
                    return this;
                }

                @Override
                public final Builder setUnknownFields(
                        final UnknownFieldSet unknownFields) {
                    // Final override that only narrows the return type to this Builder.
                    return super.setUnknownFields(unknownFields);
                }

                @Override
                public final Builder mergeUnknownFields(
                        final UnknownFieldSet unknownFields) {
                    return super.mergeUnknownFields(unknownFields);
                }
            }

        }

        /**
         * Holds the scalar fields directly and each repeated field in one of two forms: a plain
         * list, or, once created, a RepeatedFieldBuilder that takes the list over. bitField0_
         * marks which plain lists this builder owns and may change in place: bit 0x1 for
         * traceItems, bit 0x2 for moveData. A clear bit means the list may be shared with a
         * message or be the empty constant, so it must be copied before any add.
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
                implements MessageOrBuilder {
            public int bitField0_;
            public long runId;
            public long uid;
            public int moveState;
            public int index;
            public long time;
            public int sequence;
            public int steps;
            public int kcal;
            /**
             * Null until getTraceItemsFieldBuilder runs; from then on traceItems is null and this
             * field builder holds the entries.
             */
            public RepeatedFieldBuilder<TraceItem, TraceItem.Builder, MessageOrBuilder> traceItemsBuilder;
            public RepeatedFieldBuilder<MovePoint, MovePoint.Builder, MessageOrBuilder> moveDataBuilder;
            /**
             * Starts at 0, the number of Update_Run.
             */
            public int runOp = 0;
            /**
             * Either a String or a ByteString, like the message's field; copied as it is into the
             * built message.
             */
            public Object device = "";
            public List<TraceItem> traceItems =
                    Collections.emptyList();
            public List<MovePoint> moveData =
                    Collections.emptyList();

            public Builder() {
                maybeForceBuilders();
            }

            public Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilders();
            }

            public Builder setRunId(long value) {

                runId = value;
                onChanged();
                return this;
            }

            public Builder setRunOpValue(int value) {
                // Accepts any number without validation, which is how mergeFrom carries unknown
                // operation codes across.
                runOp = value;
                onChanged();
                return this;
            }

            public Builder setRunOp(
                    RunOperation value) {
                // Null is rejected with NullPointerException, and UNRECOGNIZED makes getNumber
                // throw IllegalArgumentException before runOp is touched.
                if (value == null) {
                    throw new NullPointerException();
                }

                runOp = value.getNumber();
                onChanged();
                return this;
            }

            public Builder setUid(long value) {

                uid = value;
                onChanged();
                return this;
            }

            public Builder setMoveState(int value) {

                moveState = value;
                onChanged();
                return this;
            }

            public Builder setIndex(int value) {

                index = value;
                onChanged();
                return this;
            }

            public Builder setTime(long value) {

                time = value;
                onChanged();
                return this;
            }

            public Builder setSequence(int value) {

                sequence = value;
                onChanged();
                return this;
            }

            public Builder setSteps(int value) {

                steps = value;
                onChanged();
                return this;
            }

            public Builder setKcal(int value) {

                kcal = value;
                onChanged();
                return this;
            }

            public Builder setDevice(
                    String value) {
                // Null is rejected before the field changes; a String replaces any ByteString form
                // held before.
                if (value == null) {
                    throw new NullPointerException();
                }

                device = value;
                onChanged();
                return this;
            }

            public final void ensureTraceItemsIsMutable() {
                // Copy-on-write step: when the bit is clear the current list may be shared, so it
                // is copied into a new ArrayList this builder owns and the bit is set; later calls
                // see the bit and reuse that list. It belongs to the plain-list mode, where
                // traceItems is non-null, and must run before any change in place.
                if (!((bitField0_ & 0x00000001) != 0)) {
                    traceItems = new ArrayList<TraceItem>(traceItems);
                    bitField0_ |= 0x00000001;
                }
            }

            public Builder addAllTraceItems(
                    Iterable<? extends TraceItem> values) {
                // Goes to whichever form currently holds the entries.
                // AbstractMessageLite.Builder.addAll rejects null elements while adding; when a
                // field builder is present, that builder does the add and its own change
                // reporting.
                if (traceItemsBuilder == null) {
                    ensureTraceItemsIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, traceItems);
                    onChanged();
                } else {
                    traceItemsBuilder.addAllMessages(values);
                }
                return this;
            }

            public final RepeatedFieldBuilder<TraceItem, TraceItem.Builder, MessageOrBuilder> getTraceItemsFieldBuilder() {
                if (traceItemsBuilder == null) {
                    // Hands the current list to a new RepeatedFieldBuilder, passing whether this
                    // builder owns it so the field builder knows whether to copy before changing
                    // it, along with the parent link and the builder's clean state. traceItems is
                    // then set to null, so every later access must go through traceItemsBuilder.
                    traceItemsBuilder = new RepeatedFieldBuilder<>(traceItems,
                            (bitField0_ & 0x00000001) != 0, getParentForChildren(), isClean());
                    traceItems = null;
                }
                return traceItemsBuilder;
            }

            public final void ensureMoveDataIsMutable() {
                // Same copy-on-write step as for trace items, using bit 0x2.
                if (!((bitField0_ & 0x00000002) != 0)) {
                    moveData = new ArrayList<MovePoint>(moveData);
                    bitField0_ |= 0x00000002;
                }
            }

            public Builder addAllMoveData(
                    Iterable<? extends MovePoint> values) {
                // Same routing as addAllTraceItems, for moveData.
                if (moveDataBuilder == null) {
                    ensureMoveDataIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, moveData);
                    onChanged();
                } else {
                    moveDataBuilder.addAllMessages(values);
                }
                return this;
            }

            public final RepeatedFieldBuilder<MovePoint, MovePoint.Builder, MessageOrBuilder> getMoveDataFieldBuilder() {
                if (moveDataBuilder == null) {
                    // Same hand-over as for trace items: ownership comes from bit 0x2 and moveData
                    // becomes null afterwards.
                    moveDataBuilder = new RepeatedFieldBuilder<>(moveData,
                            (bitField0_ & 0x00000002) != 0, getParentForChildren(), isClean());
                    moveData = null;
                }
                return moveDataBuilder;
            }

            @Override
            public FieldAccessorTable
            internalGetFieldAccessorTable() {
                return RunProto.getRunFieldTable()
                        .ensureFieldAccessorsInitialized(RunRecord.class, Builder.class);
            }

            // Creates the repeated field builders up front when the runtime asks for it.
            public final void maybeForceBuilders() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    // Creating both field builders here puts both lists into builder form at once,
                    // so the methods below take their field-builder branches in this mode.
                    getTraceItemsFieldBuilder();
                    getMoveDataFieldBuilder();
                }
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return RunProto.getRunDescriptor();
            }

            @Override
            public RunRecord getDefaultInstanceForType() {
                return RunRecord.getDefaultInstance();
            }

            @Override
            public RunRecord build() {
                RunRecord result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public RunRecord buildPartial() {
                // Scalars and device are copied across as they are. For each plain list, an owned
                // list (bit set) is wrapped unmodifiable and the bit cleared, so the message and
                // this builder share one read-only list and the next add copies it first. Example:
                // add two trace items and build; a third add makes ensureTraceItemsIsMutable copy
                // the two into a new ArrayList, and the built message keeps two.
                RunRecord result = new RunRecord(this);

                result.runId = runId;
                result.runOp = runOp;
                result.uid = uid;
                result.moveState = moveState;
                result.index = index;
                result.time = time;
                result.sequence = sequence;
                result.steps = steps;
                result.kcal = kcal;
                result.device = device;
                if (traceItemsBuilder == null) {
                    if (((bitField0_ & 0x00000001) != 0)) {
                        traceItems = Collections.unmodifiableList(traceItems);
                        bitField0_ = (bitField0_ & ~0x00000001);
                    }
                    result.traceItems = traceItems;
                } else {
                    // In field-builder mode the field builder produces the message's list.
                    result.traceItems = traceItemsBuilder.build();
                }
                if (moveDataBuilder == null) {
                    if (((bitField0_ & 0x00000002) != 0)) {
                        moveData = Collections.unmodifiableList(moveData);
                        bitField0_ = (bitField0_ & ~0x00000002);
                    }
                    result.moveData = moveData;
                } else {
                    result.moveData = moveDataBuilder.build();
                }
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                // A RunRecord takes the typed path below; any other message type goes through the
                // superclass's reflective merge.
                if (other instanceof RunRecord) {
                    return mergeFrom((RunRecord) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(RunRecord other) {
                // Scalars follow the non-zero rule, so runOp = 0 (Update_Run) in other never
                // replaces a different runOp here, and a zero count in other leaves this builder's
                // count unchanged.
                if (other == RunRecord.getDefaultInstance()) return this;
                if (other.getRunId() != 0L) {
                    setRunId(other.getRunId());
                }
                if (other.runOp != 0) {
                    setRunOpValue(other.getRunOpValue());
                }
                if (other.getUid() != 0L) {
                    setUid(other.getUid());
                }
                if (other.getMoveState() != 0) {
                    setMoveState(other.getMoveState());
                }
                if (other.getIndex() != 0) {
                    setIndex(other.getIndex());
                }
                if (other.getTime() != 0L) {
                    setTime(other.getTime());
                }
                if (other.getSequence() != 0) {
                    setSequence(other.getSequence());
                }
                if (other.getSteps() != 0) {
                    setSteps(other.getSteps());
                }
                if (other.getKcal() != 0) {
                    setKcal(other.getKcal());
                }
                // device is taken only when other's decoded text is non-empty; getDevice runs
                // first, so other.device is already a String when it is copied.
                if (!other.getDevice().isEmpty()) {
                    device = other.device;
                    onChanged();
                }
                // Plain-list mode: if this builder has no entries it adopts other's list outright
                // and clears the ownership bit, skipping a copy; otherwise it makes its own list
                // mutable and appends. Example: own list empty and other holding 3 gives other's
                // list, which a later add copies; own list holding 2 gives 5, own entries first.
                if (traceItemsBuilder == null) {
                    if (!other.traceItems.isEmpty()) {
                        if (traceItems.isEmpty()) {
                            traceItems = other.traceItems;
                            bitField0_ = (bitField0_ & ~0x00000001);
                        } else {
                            ensureTraceItemsIsMutable();
                            traceItems.addAll(other.traceItems);
                        }
                        onChanged();
                    }
                } else if (!other.traceItems.isEmpty()) {
                    // Field-builder mode: an empty field builder is discarded and replaced by
                    // other's list, and rebuilt only when alwaysUseFieldBuilders calls for builder
                    // form; a non-empty one appends other's entries.
                    if (traceItemsBuilder.isEmpty()) {
                        traceItemsBuilder.dispose();
                        traceItemsBuilder = null;
                        traceItems = other.traceItems;
                        bitField0_ = (bitField0_ & ~0x00000001);
                        traceItemsBuilder = GeneratedMessage.alwaysUseFieldBuilders
                                ? getTraceItemsFieldBuilder() : null;
                    } else {
                        traceItemsBuilder.addAllMessages(other.traceItems);
                    }
                }

                // Same adoption and append rules for moveData, using bit 0x2 and moveDataBuilder.
                if (moveDataBuilder == null) {
                    if (!other.moveData.isEmpty()) {
                        if (moveData.isEmpty()) {
                            moveData = other.moveData;
                            bitField0_ = (bitField0_ & ~0x00000002);
                        } else {
                            ensureMoveDataIsMutable();
                            moveData.addAll(other.moveData);
                        }
                        onChanged();
                    }
                } else if (!other.moveData.isEmpty()) {
                    if (moveDataBuilder.isEmpty()) {
                        moveDataBuilder.dispose();
                        moveDataBuilder = null;
                        moveData = other.moveData;
                        bitField0_ = (bitField0_ & ~0x00000002);
                        moveDataBuilder = GeneratedMessage.alwaysUseFieldBuilders
                                ? getMoveDataFieldBuilder() : null;
                    } else {
                        moveDataBuilder.addAllMessages(other.moveData);
                    }
                }

                // Unknown fields are merged, not replaced; the final onChanged runs even when
                // nothing else changed.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // As in MovePoint's builder, the partial record recovered from the exception is
                // merged before the exception propagates, so scalars and list entries read before
                // the error stay in this builder.
                RunRecord parsedMessage = null;
                try {
                    parsedMessage = RunRecord.parser().parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (RunRecord) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Final overrides that only narrow the return type to this Builder.
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }

    }


}
