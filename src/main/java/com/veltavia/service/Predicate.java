/*
 * Predicate holds an optional QFunction value and an optional list of Constriain structs, and
 * converts them to and from Thrift protocols. A field counts as set exactly when it is non-null,
 * so the setters, the isSet checks, equals, compareTo and both wire schemes all rely on that one
 * rule. read and write look up the protocol's scheme class in the schemes map and hand off either
 * to the standard scheme, which tags each field with its id, or to the tuple scheme, which writes
 * a presence bitset and then the values in a fixed order. Java serialization goes through the same
 * write and read using the compact protocol.
 */
package com.veltavia.service;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

public class Predicate implements org.apache.thrift.TBase<Predicate, Predicate._Fields>, java.io.Serializable, Cloneable {
  /**
   * Struct descriptor written at the start of standard-scheme output; its name is only a label,
   * because readers match fields by id.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("Predicate");

  /**
   * Field id 1 is declared as I32 because the enum is sent as its integer value rather than by
   * name.
   */
  private static final org.apache.thrift.protocol.TField Q_FUNCTION_FIELD_DESC = new org.apache.thrift.protocol.TField("qFunction", org.apache.thrift.protocol.TType.I32, (short)1);
  private static final org.apache.thrift.protocol.TField CONSTRAINS_FIELD_DESC = new org.apache.thrift.protocol.TField("constrains", org.apache.thrift.protocol.TType.LIST, (short)2);

  /**
   * Maps the scheme class reported by a protocol to the factory that builds a matching
   * reader/writer; only the standard and tuple schemes are registered here.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new PredicateStandardSchemeFactory());
    schemes.put(TupleScheme.class, new PredicateTupleSchemeFactory());
  }

  /**
   * 
   * @see QFunction
   */
  public QFunction qFunction;
  /**
   * An empty list still counts as set and is written as a zero-length list; only null means
   * absent.
   */
  public List<Constriain> constrains;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * 
     * @see QFunction
     */
    Q_FUNCTION((short)1, "qFunction"),
    CONSTRAINS((short)2, "constrains");

    /**
     * Filled once from every constant in the static block below, so findByName returns null for
     * any name not declared here.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // The cases are the wire field ids: 1 maps to Q_FUNCTION and 2 to CONSTRAINS, and any other
      // id gives null so callers can skip fields they do not know.
      switch(fieldId) {
        case 1: // Q_FUNCTION
          return Q_FUNCTION;
        case 2: // CONSTRAINS
          return CONSTRAINS;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      return byName.get(name);
    }

    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }

    public String getFieldName() {
      return _fieldName;
    }
  }

  /**
   * Per-field type descriptions with requirement DEFAULT; the map is made unmodifiable and
   * registered under Predicate.class so Thrift metadata lookups can find it by class.
   */
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.Q_FUNCTION, new org.apache.thrift.meta_data.FieldMetaData("qFunction", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.EnumMetaData(org.apache.thrift.protocol.TType.ENUM, QFunction.class)));
    tmpMap.put(_Fields.CONSTRAINS, new org.apache.thrift.meta_data.FieldMetaData("constrains", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, Constriain.class))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(Predicate.class, metaDataMap);
  }

  public Predicate() {
  }

  /**
   * Both arguments are stored by reference, so later changes to the caller's list also show up in
   * this struct.
   */
  public Predicate(
    QFunction qFunction,
    List<Constriain> constrains)
  {
    this();
    this.qFunction = qFunction;
    this.constrains = constrains;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public Predicate(Predicate other) {
    // The enum value is shared as is, while the list is rebuilt as a new ArrayList whose elements
    // each come from new Constriain(element), so adding to or removing from the copy's list leaves
    // other untouched.
    if (other.isSetQFunction()) {
      this.qFunction = other.qFunction;
    }
    if (other.isSetConstrains()) {
      List<Constriain> __this__constrains = new ArrayList<Constriain>();
      for (Constriain other_element : other.constrains) {
        __this__constrains.add(new Constriain(other_element));
      }
      this.constrains = __this__constrains;
    }
  }

  public Predicate deepCopy() {
    return new Predicate(this);
  }

  /**
   * Returns both fields to the unset state, the same state a freshly built Predicate has.
   */
  @Override
  public void clear() {
    this.qFunction = null;
    this.constrains = null;
  }

  /**
   * 
   * @see QFunction
   */
  public QFunction getQFunction() {
    return this.qFunction;
  }

  /**
   * 
   * @see QFunction
   */
  public Predicate setQFunction(QFunction qFunction) {
    this.qFunction = qFunction;
    return this;
  }

  public void unsetQFunction() {
    this.qFunction = null;
  }

  /** Returns true if field qFunction is set (has been assigned a value) and false otherwise */
  public boolean isSetQFunction() {
    return this.qFunction != null;
  }

  /**
   * Passing true does nothing, because presence is the non-null value itself; only false clears
   * the field. The schemes call this with true after they have already assigned the value.
   */
  public void setQFunctionIsSet(boolean value) {
    if (!value) {
      this.qFunction = null;
    }
  }

  /**
   * Gives 0 both when the list is unset and when it is empty, so it cannot tell those two states
   * apart.
   */
  public int getConstrainsSize() {
    return (this.constrains == null) ? 0 : this.constrains.size();
  }

  /**
   * Returns null rather than an empty iterator when the list is unset, so callers must check
   * before iterating.
   */
  public java.util.Iterator<Constriain> getConstrainsIterator() {
    return (this.constrains == null) ? null : this.constrains.iterator();
  }

  /**
   * Creates the list on the first add, so an unset field becomes set as soon as one element is
   * added.
   */
  public void addToConstrains(Constriain elem) {
    if (this.constrains == null) {
      this.constrains = new ArrayList<Constriain>();
    }
    this.constrains.add(elem);
  }

  public List<Constriain> getConstrains() {
    return this.constrains;
  }

  public Predicate setConstrains(List<Constriain> constrains) {
    this.constrains = constrains;
    return this;
  }

  public void unsetConstrains() {
    this.constrains = null;
  }

  /** Returns true if field constrains is set (has been assigned a value) and false otherwise */
  public boolean isSetConstrains() {
    return this.constrains != null;
  }

  public void setConstrainsIsSet(boolean value) {
    if (!value) {
      this.constrains = null;
    }
  }

  /**
   * A null value unsets the field. The list cast is unchecked, so a wrong element type surfaces
   * only when the elements are used later.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case Q_FUNCTION:
      if (value == null) {
        unsetQFunction();
      } else {
        setQFunction((QFunction)value);
      }
      break;

    case CONSTRAINS:
      if (value == null) {
        unsetConstrains();
      } else {
        setConstrains((List<Constriain>)value);
      }
      break;

    }
  }

  /**
   * Returns null for an unset field, which matches the value a setFieldValue call with null leaves
   * behind.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case Q_FUNCTION:
      return getQFunction();

    case CONSTRAINS:
      return getConstrains();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected here before the switch is reached.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case Q_FUNCTION:
      return isSetQFunction();
    case CONSTRAINS:
      return isSetConstrains();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof Predicate)
      return this.equals((Predicate)that);
    return false;
  }

  /**
   * For each field, both unset counts as equal, exactly one set means not equal, and both set
   * compares the values. The lists are compared with List.equals, so order matters: [a, b] is not
   * equal to [b, a].
   */
  public boolean equals(Predicate that) {
    if (that == null)
      return false;

    boolean this_present_qFunction = true && this.isSetQFunction();
    boolean that_present_qFunction = true && that.isSetQFunction();
    if (this_present_qFunction || that_present_qFunction) {
      if (!(this_present_qFunction && that_present_qFunction))
        return false;
      if (!this.qFunction.equals(that.qFunction))
        return false;
    }

    boolean this_present_constrains = true && this.isSetConstrains();
    boolean that_present_constrains = true && that.isSetConstrains();
    if (this_present_constrains || that_present_constrains) {
      if (!(this_present_constrains && that_present_constrains))
        return false;
      if (!this.constrains.equals(that.constrains))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Orders by class name when the classes differ. Otherwise each field is checked in id order,
   * first by presence and then by value. Because Boolean false sorts before true, a Predicate with
   * no qFunction sorts before one that has any qFunction, whatever its constrains hold.
   */
  public int compareTo(Predicate other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    Predicate typedOther = (Predicate)other;

    lastComparison = Boolean.valueOf(isSetQFunction()).compareTo(typedOther.isSetQFunction());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetQFunction()) {
      // Enum values are compared by their natural order, which is their declaration order.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.qFunction, typedOther.qFunction);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetConstrains()).compareTo(typedOther.isSetConstrains());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetConstrains()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.constrains, typedOther.constrains);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * A new scheme object is built for each call, so no read state is kept between calls.
   */
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Unset fields print as null, for example Predicate(qFunction:null, constrains:[]) when the
    // list is set but empty.
    StringBuilder sb = new StringBuilder("Predicate(");
    boolean first = true;

    sb.append("qFunction:");
    if (this.qFunction == null) {
      sb.append("null");
    } else {
      sb.append(this.qFunction);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("constrains:");
    if (this.constrains == null) {
      sb.append("null");
    } else {
      sb.append(this.constrains);
    }
    first = false;
    sb.append(")");
    return sb.toString();
  }

  /**
   * Performs no checks because both fields are optional; it is still called before every standard
   * write and after every standard read.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  /**
   * Replaces default Java field serialization with the compact Thrift encoding, and wraps
   * TException in IOException to fit the serialization contract; readObject must read the same
   * protocol.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Reads the stream with the same compact protocol that writeObject uses, so the two must stay in
   * step.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class PredicateStandardSchemeFactory implements SchemeFactory {
    public PredicateStandardScheme getScheme() {
      return new PredicateStandardScheme();
    }
  }

  private static class PredicateStandardScheme extends StandardScheme<Predicate> {

    /**
     * Reads field headers until the STOP marker. A known id with an unexpected wire type, or an
     * unknown id, is skipped, so extra or differently typed fields do not stop the read. Fields
     * missing from the input are not cleared and keep whatever value the struct already had.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, Predicate struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // Q_FUNCTION
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              // The integer is turned back into the enum through QFunction.findByValue, and the
              // result is assigned as returned.
              struct.qFunction = com.veltavia.service.QFunction.findByValue(iprot.readI32());
              struct.setQFunctionIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // CONSTRAINS
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList _list0 = iprot.readListBegin();
                // The list is sized from the declared element count, and each element then reads
                // itself from the same protocol in turn.
                struct.constrains = new ArrayList<Constriain>(_list0.size);
                for (int _i1 = 0; _i1 < _list0.size; ++_i1)
                {
                  Constriain _elem2;
                  _elem2 = new Constriain();
                  _elem2.read(iprot);
                  struct.constrains.add(_elem2);
                }
                iprot.readListEnd();
              }
              struct.setConstrainsIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      struct.validate();
    }

    /**
     * Only non-null fields are written; the closing field stop is what ends the read loop on the
     * other side.
     */
    public void write(org.apache.thrift.protocol.TProtocol oprot, Predicate struct) throws org.apache.thrift.TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.qFunction != null) {
        oprot.writeFieldBegin(Q_FUNCTION_FIELD_DESC);
        oprot.writeI32(struct.qFunction.getValue());
        oprot.writeFieldEnd();
      }
      if (struct.constrains != null) {
        oprot.writeFieldBegin(CONSTRAINS_FIELD_DESC);
        {
          // The list header declares the element type STRUCT and the count before the elements,
          // which is what the reader uses to size its list.
          oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.constrains.size()));
          for (Constriain _iter3 : struct.constrains)
          {
            _iter3.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class PredicateTupleSchemeFactory implements SchemeFactory {
    public PredicateTupleScheme getScheme() {
      return new PredicateTupleScheme();
    }
  }

  private static class PredicateTupleScheme extends TupleScheme<Predicate> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, Predicate struct) throws org.apache.thrift.TException {
      // The tuple scheme needs the tuple protocol's bitset methods, so any other protocol type
      // fails at this cast.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit 0 marks qFunction and bit 1 marks constrains. For example, with only constrains set,
      // just bit 1 is written, followed by the count and the elements, and no integer is written
      // for qFunction.
      BitSet optionals = new BitSet();
      if (struct.isSetQFunction()) {
        optionals.set(0);
      }
      if (struct.isSetConstrains()) {
        optionals.set(1);
      }
      oprot.writeBitSet(optionals, 2);
      if (struct.isSetQFunction()) {
        oprot.writeI32(struct.qFunction.getValue());
      }
      if (struct.isSetConstrains()) {
        {
          // Tuple form has no element type header; only the count precedes the elements.
          oprot.writeI32(struct.constrains.size());
          for (Constriain _iter4 : struct.constrains)
          {
            _iter4.write(oprot);
          }
        }
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, Predicate struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Must mirror write exactly: the 2-bit presence set first, then the present fields in id
      // order. No field ids are on the wire, so changing the order on one side breaks decoding.
      BitSet incoming = iprot.readBitSet(2);
      if (incoming.get(0)) {
        struct.qFunction = com.veltavia.service.QFunction.findByValue(iprot.readI32());
        struct.setQFunctionIsSet(true);
      }
      if (incoming.get(1)) {
        {
          // Builds the list header locally from the count just read, assuming STRUCT elements as
          // the writer implies.
          org.apache.thrift.protocol.TList _list5 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
          struct.constrains = new ArrayList<Constriain>(_list5.size);
          for (int _i6 = 0; _i6 < _list5.size; ++_i6)
          {
            Constriain _elem7;
            _elem7 = new Constriain();
            _elem7.read(iprot);
            struct.constrains.add(_elem7);
          }
        }
        struct.setConstrainsIsSet(true);
      }
    }
  }

}
