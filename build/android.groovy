// Run by Maven (gmavenplus) in the initialize phase. Plain Maven cannot use Android libraries (AARs),
// so this script:
//  1. resolves build/libraries.txt the way Gradle does: highest version wins, BOM versions apply to
//     every module, each artifact's type is taken from its POM (a missing .jar is retried as .aar and
//     back), and hands every jar (an AAR's classes.jar) to the build;
//  2. unpacks the AARs (also those that Maven resolved itself) and rewrites their resources for
//     Debian's aapt (version 1);
//  3. copies the sources that build/sources.txt names, and the stand-ins under stubs/, into
//     target/selected-src, the one source root of kotlinc and javac;
//  4. runs aapt: R for the app, and target/resources.ap_ for Robolectric;
//  5. writes and compiles the R classes of the libraries from their R.txt.
import java.nio.file.*
import java.util.zip.ZipFile
import org.apache.maven.artifact.versioning.ComparableVersion
import org.eclipse.aether.RepositorySystem
import org.eclipse.aether.artifact.DefaultArtifact
import org.eclipse.aether.resolution.ArtifactDescriptorRequest
import org.eclipse.aether.resolution.ArtifactRequest

def base = project.basedir
def target = new File(project.build.directory)
def system = session.container.lookup(RepositorySystem)
def repoSession = session.repositorySession
def repos = project.remoteProjectRepositories

def resolve = { String coords ->
    try {
        system.resolveArtifact(repoSession, new ArtifactRequest(new DefaultArtifact(coords), repos, null)).artifact.file
    } catch (Exception e) { null }
}
def plainVersion = { String v ->
    if (v == null) return null
    if (v.startsWith('[') || v.startsWith('(')) {
        def parts = v.replaceAll(/[\[\]()]/, '').split(',')
        return parts.find { it.trim() }?.trim()
    }
    v
}

// 1. resolution
def constraints = [:]
def wanted = [:]
def lines = new File(base, 'build/libraries.txt').readLines()*.trim().findAll { it && !it.startsWith('#') }
lines.findAll { it.startsWith('platform ') }.each { line ->
    def bom = line.substring(9).trim()
    def p = bom.split(':')
    def d = system.readArtifactDescriptor(repoSession, new ArtifactDescriptorRequest(new DefaultArtifact(p[0], p[1], 'pom', p[2]), repos, null))
    d.managedDependencies.each { constraints["${it.artifact.groupId}:${it.artifact.artifactId}"] = it.artifact.version }
}
def queue = new ArrayDeque()
def offer = { String ga, String v ->
    def c = constraints[ga]
    if (c && new ComparableVersion(c) > new ComparableVersion(v)) v = c
    def old = wanted[ga]
    if (old == null || new ComparableVersion(v) > new ComparableVersion(old)) {
        wanted[ga] = v
        queue << ga
    }
}
def descriptors = [:]
def drain = {
while (queue) {
    def ga = queue.poll()
    def v = wanted[ga]
    def key = ga + ':' + v
    if (descriptors.containsKey(key)) continue
    def (g, a) = ga.split(':')
    def d = system.readArtifactDescriptor(repoSession, new ArtifactDescriptorRequest(new DefaultArtifact(g, a, 'pom', v), repos, null))
    descriptors[key] = d
    d.dependencies.each { dep ->
        if (dep.optional || !(dep.scope in ['compile', 'runtime', ''])) return
        def dv = plainVersion(dep.artifact.version)
        if (dv) offer(dep.artifact.groupId + ':' + dep.artifact.artifactId, dv)
    }
}
}
// a line "test G:A:V" is for the tests alone: what only it reaches gets Maven's test scope
lines.findAll { !it.startsWith('platform ') && !it.startsWith('test ') }.each { def p = it.split(':'); offer(p[0] + ':' + p[1], p[2]) }
drain()
def mainModules = new HashSet(wanted.keySet())
lines.findAll { it.startsWith('test ') }.each { def p = it.substring(5).trim().split(':'); offer(p[0] + ':' + p[1], p[2]) }
drain()

// A Kotlin Multiplatform module stands both as X-jvm and X-android; Gradle's metadata picks the
// Android variant for an Android app, so where both were reached, the -jvm one is dropped.
wanted.keySet().findAll { it.endsWith('-jvm') && wanted.containsKey(it[0..-5] + '-android') }.each { wanted.remove(it) }

def aarRoot = new File(target, 'aars')
def unpack = { File aar, String name ->
    def dir = new File(aarRoot, name)
    if (!new File(dir, '.done').exists()) {
        dir.deleteDir(); dir.mkdirs()
        new ZipFile(aar).withCloseable { zip ->
            zip.entries().each { e ->
                def out = new File(dir, e.name)
                if (e.directory) { out.mkdirs(); return }
                out.parentFile.mkdirs()
                zip.getInputStream(e).withCloseable { ins -> Files.copy(ins, out.toPath(), StandardCopyOption.REPLACE_EXISTING) }
            }
        }
        new File(dir, '.done').text = ''
    }
    dir
}

def jars = [:]   // ga -> [version, file]
def aarDirs = []
wanted.each { ga, v ->
    def (g, a) = ga.split(':')
    def pom = resolve("$g:$a:pom:$v")
    def packaging = pom ? ((pom.text =~ /<packaging>\s*([^<\s]+)\s*<\/packaging>/).with { it.find() ? it.group(1) : 'jar' }) : 'jar'
    if (packaging in ['pom', 'bom']) return
    def first = packaging == 'aar' ? 'aar' : 'jar'
    def second = first == 'aar' ? 'jar' : 'aar'
    def ext = first
    def file = resolve("$g:$a:$first:$v")
    if (file == null) { ext = second; file = resolve("$g:$a:$second:$v") }
    if (file == null) { log.warn("android.groovy: cannot resolve $ga:$v"); return }
    if (ext == 'aar') {
        def dir = unpack(file, "$g-$a-$v")
        aarDirs << dir
        jars[ga] = [v, new File(dir, 'classes.jar')]
        def libs = new File(dir, 'libs'); if (libs.directory) libs.eachFileMatch(~/.*\.jar/) { jars["$ga:${it.name}"] = [v, it] }
    } else {
        jars[ga] = [v, file]
    }
}

// Maven's own resolution (test and provided scopes): AARs among them are unpacked too; where both
// resolved the same module, the higher version stays.
def artifacts = new LinkedHashSet()
def jarHandler = new org.apache.maven.artifact.handler.DefaultArtifactHandler('jar')
jarHandler.addedToClasspath = true
project.artifacts.each { art ->
    def ga = art.groupId + ':' + art.artifactId
    def mine = jars[ga]
    if (mine && new ComparableVersion(mine[0]) >= new ComparableVersion(art.version)) return
    if (mine) jars.remove(ga)
    if (art.type == 'aar' || art.file?.name?.endsWith('.aar')) {
        def dir = unpack(art.file, "$ga-${art.version}".replace(':', '-'))
        aarDirs << dir
        def copy = new org.apache.maven.artifact.DefaultArtifact(art.groupId, art.artifactId, art.version, art.scope, 'jar', null,
                jarHandler)
        copy.file = new File(dir, 'classes.jar')
        artifacts << copy
    } else {
        artifacts << art
    }
}
jars.each { ga, vf ->
    def p = ga.split(':')
    def classifier = p.size() > 2 ? p[2].replace('.jar', '') : null
    def art = new org.apache.maven.artifact.DefaultArtifact(p[0], p[1], vf[0], (p[0] + ':' + p[1]) in mainModules ? 'compile' : 'test', 'jar', classifier,
            jarHandler)
    art.file = vf[1]
    if (art.file.exists()) artifacts << art
}

// 2. resources of the AARs, rewritten for aapt 1: attributes that framework-res.apk (API 29) lacks,
// such as android:lStar, are dropped, and so are the folders for API 30 and later but layouts
def frameworkApk = '/usr/share/android-framework-res/framework-res.apk'
def frameworkAttrs = new HashSet(['id', 'name', 'layout_width', 'layout_height'])
def dump = new ProcessBuilder('aapt', 'dump', 'resources', frameworkApk).redirectErrorStream(true).start()
dump.inputStream.eachLine { (it =~ /spec resource 0x[0-9a-f]+ android:attr\/([A-Za-z0-9_]+)/).each { m -> frameworkAttrs << m[1] } }
dump.waitFor()
def resRoot = new File(target, 'aar-res')
def macros = [:]
def fractions = new HashSet()
aarDirs.each { dir ->
    def res = new File(dir, 'res')
    if (!res.directory) return
    res.eachDirMatch(~/values.*/) { vd -> vd.eachFileMatch(~/.*\.xml/) { f ->
        def text = f.text
        (text =~ /(?s)<macro name="([^"]+)">(.*?)<\/macro>/).each { m -> macros[m[1]] = m[2].trim() }
        (text =~ /<dimen name="([^"]+)">[-0-9.]+%<\/dimen>/).each { m -> fractions << m[1] }
    } }
}
def fixValues = { String t ->
    t = t.replaceAll(/(?s)<macro name="[^"]+">.*?<\/macro>/, '')
    t = t.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
    t = t.replaceAll(/<id name="([^"]+)"\s*>\s*<\/id>/, '<item type="id" name="$1"/>')
    t = t.replaceAll(/<dimen name="([^"]+)">([-0-9.]+%)<\/dimen>/, '<item name="$1" type="fraction">$2</item>')
    t = t.replaceAll(/<attr\s[^>]*name="android:[^"]+"[^>]*>/) { String tag -> tag.replaceAll(/\s+format="[^"]*"/, '') }
    t = t.replaceAll(/<attr\s+name="android:([A-Za-z0-9_]+)"[^>]*\/>/) { all, n -> n in frameworkAttrs ? all : '' }
    t = t.replaceAll(/(?s)<item name="android:([A-Za-z0-9_]+)">.*?<\/item>/) { all, n -> n in frameworkAttrs ? all : '' }
    t = t.replaceAll(/(?s)<declare-styleable[^>]*>.*?<\/declare-styleable>/) { String block ->
        def seen = new HashSet()
        block.replaceAll(/(?s)<attr name="([^"]+)"[^>]*?(\/>|>.*?<\/attr>)/) { all, name, rest ->
            seen.add(name) ? all : ''
        }
    }
    t
}
def fixMacros = { String t ->
    for (int i = 0; i < 5 && t.contains('@macro/'); i++) {
        t = t.replaceAll(/@macro\/([A-Za-z0-9_.]+)/) { all, n -> macros.getOrDefault(n, all) }
    }
    t = t.replaceAll(/@dimen\/([A-Za-z0-9_.]+)/) { all, n -> n in fractions ? '@fraction/' + n : all }
    t.replaceAll(/\s+android:([A-Za-z0-9_]+)="[^"]*"/) { all, n -> n in frameworkAttrs ? all : '' }
}
def packages = [:]   // AAR folder -> the package of its manifest
def resDirs = []
aarDirs.each { dir ->
    def manifest = new File(dir, 'AndroidManifest.xml')
    def pkg = manifest.exists() ? (manifest.text =~ /package="([^"]+)"/).with { it.find() ? it.group(1) : null } : null
    def res = new File(dir, 'res')
    if (pkg == null) return
    packages[dir] = pkg
    if (!res.directory || !res.listFiles()) return
    def out = new File(resRoot, dir.name)
    resDirs << out
    // the marker holds the rule that wrote the folder; one written by an earlier rule is written again
    def done = new File(resRoot, dir.name + '.done')
    if (done.exists() && done.text == 'layouts kept') return
    out.deleteDir()
    res.eachDir { sub ->
        def api = (sub.name =~ /-v(\d+)/).with { it.find() ? it.group(1) as int : 0 }
        // names framework resources that API 29 lacks; layouts only use its attributes (Glance's
        // layouts for API 31 and 33, which it inflates on those versions, are kept)
        if (api > 29 && !sub.name.startsWith('layout')) return
        def values = sub.name.startsWith('values')
        sub.eachFile { f ->
            def dest = new File(out, sub.name + '/' + f.name)
            dest.parentFile.mkdirs()
            if (f.name.endsWith('.xml')) {
                def t = fixMacros(f.text)
                t = values ? fixValues(t) : t.replace('@id/', '@+id/')
                dest.text = t
            } else {
                Files.copy(f.toPath(), dest.toPath(), StandardCopyOption.REPLACE_EXISTING)
            }
        }
    }
    done.text = 'layouts kept'
}

// 3. the sources in the build; classes of an earlier build go, so that nothing compiles against a
// class whose source is no longer in
new File(target, 'classes').deleteDir()
new File(target, 'test-classes').deleteDir()
def selected = new File(target, 'selected-src')
selected.deleteDir(); selected.mkdirs()
def srcRoot = new File(base, 'src/main/java').toPath()
def includes = [], excludes = []
new File(base, 'build/sources.txt').readLines()*.trim().findAll { it && !it.startsWith('#') }.each {
    if (it.startsWith('!')) excludes << FileSystems.default.getPathMatcher('glob:' + it.substring(1))
    else includes << FileSystems.default.getPathMatcher('glob:' + it)
}
int count = 0
Files.walk(srcRoot).filter { Files.isRegularFile(it) }.each { p ->
    def rel = srcRoot.relativize(p)
    if (includes.any { it.matches(rel) } && !excludes.any { it.matches(rel) }) {
        def dest = selected.toPath().resolve(rel.toString())
        Files.createDirectories(dest.parent)
        Files.copy(p, dest)
        count++
    }
}
// stand-ins for outside code and servers (stubs/) are always in the build, but for the weather
// service's: a server on this machine, which only the start profile (pom.xml) compiles; and
// MapLibre's native side: Robolectric shadows, compiled with the tests (pom.xml)
def stubs = new File(base, 'stubs')
if (stubs.directory) stubs.eachFileRecurse(groovy.io.FileType.FILES) { f ->
    if (!(f.name.endsWith('.kt') || f.name.endsWith('.java'))) return
    if (stubs.toPath().relativize(f.toPath()).startsWith('maplibre-native')) return
    if (stubs.toPath().relativize(f.toPath()).startsWith('weather-service')) return
    def dest = new File(selected, 'stubs/' + stubs.toPath().relativize(f.toPath()).toString())
    dest.parentFile.mkdirs()
    Files.copy(f.toPath(), dest.toPath())
}
log.info("android.groovy: ${count} source files in the build, ${aarDirs.size()} AARs, ${artifacts.size()} jars")

// 4. aapt
def rDir = new File(target, 'generated-sources/r')
rDir.deleteDir(); rDir.mkdirs()
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay',
           '-M', new File(base, 'src/main/AndroidManifest.xml').path,
           '-I', frameworkApk,
           '-S', new File(base, 'src/main/res').path]
resDirs.each { cmd += ['-S', it.path] }
cmd += ['-J', rDir.path, '-F', new File(target, 'resources.ap_').path]
def proc = new ProcessBuilder(cmd).redirectErrorStream(true).start()
def output = proc.inputStream.text
if (proc.waitFor() != 0) {
    new File(target, 'aapt.log').text = output
    throw new RuntimeException('aapt failed:\n' + output.readLines().take(60).join('\n'))
}
project.addCompileSourceRoot(rDir.path)

// 5. R classes of the libraries: the fields that each AAR's R.txt names, with the app's values,
// compiled once into a jar for each set of values
def values = [:]   // type -> name -> value
def rText = new File(rDir, 'com/brinefen/mobile/weather/R.java').text
(rText =~ /(?s)public static final class (\w+) \{(.*?)\n    \}/).each { m ->
    def fields = values.computeIfAbsent(m[1]) { [:] }
    (m[2] =~ /public static final int (\w+)=([^;]+);/).each { f -> fields[f[1]] = f[2] }
    (m[2] =~ /(?s)public static final int\[\] (\w+) = \{(.*?)\};/).each { f -> fields[f[1]] = '{' + f[2].replaceAll(/\s+/, ' ').trim() + '}' }
}
def libSources = [:]
aarDirs.each { dir ->
    def rTxt = new File(dir, 'R.txt')
    def pkg = packages[dir]
    if (pkg == null || !rTxt.exists() || libSources.containsKey(pkg)) return
    def byType = [:]
    rTxt.eachLine { line ->
        def m = line =~ /^(int|int\[\]) (\w+) (\w+) /
        if (!m.find()) return
        def (kind, type, name) = [m.group(1), m.group(2), m.group(3)]
        def v = values[type]?.get(name) ?: (kind == 'int' ? '0' : '{}')
        byType.computeIfAbsent(type) { [] } << "        public static final ${kind} ${name} = ${v};"
    }
    def src = new StringBuilder("package ${pkg};\n\npublic final class R {\n")
    byType.each { type, fields -> src << "    public static final class ${type} {\n" << fields.join('\n') << "\n    }\n" }
    src << '}\n'
    libSources[pkg] = src.toString()
}
def hash = java.security.MessageDigest.getInstance('SHA-256').digest(libSources.toString().bytes).encodeHex().toString().take(16)
def rJar = new File(target, "r-libs/${hash}.jar")
if (!rJar.exists()) {
    def srcDir = new File(target, 'r-libs/src'), classes = new File(target, 'r-libs/classes')
    srcDir.deleteDir(); classes.deleteDir(); classes.mkdirs()
    def files = libSources.collect { pkg, text ->
        def f = new File(srcDir, pkg.replace('.', '/') + '/R.java'); f.parentFile.mkdirs(); f.text = text; f.path }
    def javac = javax.tools.ToolProvider.systemJavaCompiler
    if (javac.run(null, null, null, (['-nowarn', '-d', classes.path] + files) as String[]) != 0) throw new RuntimeException('R classes of the libraries did not compile')
    rJar.parentFile.eachFileMatch(~/.*\.jar/) { it.delete() }
    new java.util.jar.JarOutputStream(new FileOutputStream(rJar)).withCloseable { jar ->
        classes.eachFileRecurse(groovy.io.FileType.FILES) { f ->
            jar.putNextEntry(new java.util.jar.JarEntry(classes.toPath().relativize(f.toPath()).toString().replace(File.separator, '/')))
            jar.write(f.bytes); jar.closeEntry()
        }
    }
}
def rArtifact = new org.apache.maven.artifact.DefaultArtifact('local.android', 'library-r', hash, 'compile', 'jar', null, jarHandler)
rArtifact.file = rJar
artifacts << rArtifact
project.setResolvedArtifacts(artifacts)
new File(target, 'classpath.txt').text = artifacts.collect { it.file.path }.join('\n') + '\n'
